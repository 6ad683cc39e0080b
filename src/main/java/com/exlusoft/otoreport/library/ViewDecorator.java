package com.exlusoft.otoreport.library;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewDecorator {

    /** Snaps the row so that one item settles in its centre after a scroll or fling. */
    public void attach(RecyclerView recyclerView) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }
}
