package com.exlusoft.otoreport.library;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewDecorator {

    /**
     * Once the user has dragged or flung the row, it settles with the banner nearest the centre
     * in the centre. The row's own smooth scrolls (the auto-slide) are left where they end: a
     * snap after them would pull the row back to the banner it came from.
     */
    public void attach(RecyclerView recyclerView) {
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean dragged;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView row, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragged = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
                    dragged = false;
                    View centre = snapHelper.findSnapView(row.getLayoutManager());
                    if (centre != null) {
                        int[] distance = snapHelper.calculateDistanceToFinalSnap(row.getLayoutManager(), centre);
                        row.smoothScrollBy(distance[0], distance[1]);
                    }
                }
            }
        });
    }
}
