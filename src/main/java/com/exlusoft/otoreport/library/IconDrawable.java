package com.exlusoft.otoreport.library;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Wraps a drawable so that its intrinsic size is the bounds it was given:
 * setCompoundDrawablesWithIntrinsicBounds then keeps the icon size set before.
 */
public class IconDrawable extends DrawableWrapper {

    public IconDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }
}
