package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.jaldevio.sdk.baselineapp.subject.home.JourneyVM;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * A timeline list whose day headers stick to the top while their rows scroll under them.
 */
public class JourneyView extends RecyclerView {

    public JourneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the journey of the view model, as fragment_home_journey binds it.
     */
    public void journeyAdapter(JourneyVM model) {
        setLayoutManager(model.getLayoutManager());
        setAdapter(model.getJourneyAdapter());
    }

    /**
     * An adapter with sticky headers gets their decoration, in place of an earlier one.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        while (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        if (adapter instanceof StickyRecyclerHeadersAdapter) {
            addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
        }
    }
}
