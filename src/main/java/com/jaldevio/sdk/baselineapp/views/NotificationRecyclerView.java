package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A short list inside the scrolling notifications page: the page scrolls, the list does not.
 */
public class NotificationRecyclerView extends RecyclerView {

    public NotificationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
