package com.exlusoft.otoreport.library;

import android.view.View;

/** A menu tile and the "|type|" list of the member types it is hidden for. */
public class MenuItemHolder {
    private final String id;
    private final String categories;
    private final View view;

    public MenuItemHolder(String id, String categories, View view) {
        this.id = id;
        this.categories = categories;
        this.view = view;
    }

    public String getCategories() {
        return categories;
    }

    public View getView() {
        return view;
    }
}
