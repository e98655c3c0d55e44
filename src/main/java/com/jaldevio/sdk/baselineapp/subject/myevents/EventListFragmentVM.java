/*
 * Feeds the event list screen. A single adapter is created along with the view model. On each
 * resume, a subscription to the site-visit stream of the subject data layer hands every emitted
 * list, on the main thread, to that adapter together with the navigator.
 */
package com.jaldevio.sdk.baselineapp.subject.myevents;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class EventListFragmentVM extends BaseViewModel<SubjectDataLayer, EventsNavigator> {

    private EventListAdapter eventAdapter;

    public EventListFragmentVM(Context context, EventsNavigator navigator) {
        super(context, navigator);
        this.eventAdapter = new EventListAdapter();
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstance) {
        super.onCreateVM(savedInstance);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();

        // Each emission replaces all rows in the adapter, since processList clears them before
        // rebuilding.
        register(data -> data.listenForSiteVisits(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> eventAdapter.processList(getNavigator(), events)));
    }

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstance) {
        return new SubjectDataLayer(context);
    }

    /**
     * Returns a new LinearLayoutManager on every call, unlike getEventAdapter, which always
     * returns the one adapter built in the constructor.
     */
    @Bindable
    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public EventListAdapter getEventAdapter() {
        return eventAdapter;
    }
}
