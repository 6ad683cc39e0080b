/*
 * Scales each visible child of a linear list by how far its centre lies from the list's centre,
 * redoing it after every layout pass and every scroll step. The centred child stays at full size
 * and the others shrink to as little as 85%.
 */
package com.exlusoft.otoreport.library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that shrinks each child by its distance from the centre, so the centre
 * item is the largest, while laying out and scrolling.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * At most 15% smaller: scale runs from 1 down to 0.85.
     */
    private static final float SHRINK = 0.15f;
    /**
     * Children at 90% of the half-size from the centre, or farther, all get the smallest scale.
     */
    private static final float SHRINK_DISTANCE = 0.9f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float middle = (horizontal ? getWidth() : getHeight()) / 2f;
        float far = SHRINK_DISTANCE * middle;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float distance = Math.min(far, Math.abs(middle - childMiddle));
            // Example: width 1000 gives middle 500 and far 450; a child centred at 725 is 225
            // away, so scale is 1 − 0.15×225/450 = 0.925. A zero size makes far 0 and keeps scale
            // 1.
            float scale = far > 0 ? 1f - SHRINK * distance / far : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
