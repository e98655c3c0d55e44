/*
 * Connects the message list screen to the data layer. On each resume it subscribes to the message
 * stream and feeds every emitted list to a MessageAdapter, while hasMessages records whether that
 * list is non-empty. It also receives row clicks, logs an analytics event for each, and asks the
 * navigator to open a message only when the adapter is not in selection mode. Menu actions from
 * the activity reach the adapter through setCheckBoxState and deleteSelection.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * View Model class for MessagesFragment
 */

public class MessagesFragmentVM extends BaseViewModel<SubjectDataLayer, MessageNavigator> implements MessageViewClickListener {
    @Bindable
    public MessageAdapter adapter;

    public ObservableBoolean hasMessages = new ObservableBoolean(false);

    public MessagesFragmentVM(Context context, MessageNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
        // The adapter exists only after onCreateVM, so the methods that use it must not run before
        // it.
        adapter = new MessageAdapter(getContext(), this, getDataLayer());
    }

    public void setCheckBoxState(Boolean state){
        adapter.setCheckBoxState(state);
    }

    public void deleteSelection() {
        // The event is logged on every call, even when no row is checked.
        AnalyticsHelper.getInstance(getContext())
                .logDateTimeEvent(AnalyticsEvent.SUBJECT_MESSAGES_MESSAGE_DELETED_CLICKED);

        adapter.deleteSelection();
    }

    @Bindable
    public MessageAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public LinearLayoutManager getLayoutManager() {
        // A new layout manager is built on each call.
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        return new SubjectDataLayer(context);
    }

    @Override
    public void messageClicked(String messageId){
        AnalyticsHelper.getInstance(getContext())
                .logEvent(AnalyticsEvent.SUBJECT_MESSAGES_MESSAGE_CLICKED,
                        new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()),
                        new AnalyticObject(AnalyticsParam.MESSAGE_ID, messageId));

        if (!adapter.isInSelectionMode()) {
            getNavigator().onMessageClicked(messageId);
        }
    }

    @Override
    public void onResumeVM(){
        super.onResumeVM();

        // Each emission is a full list that processList turns into a fresh set of rows; results
        // are observed on the main thread because they update the adapter and a bound field.
        register(dataLayer -> dataLayer.listenForMessages(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dbMessages -> {
                    adapter.processList(dbMessages);
                    hasMessages.set(!dbMessages.isEmpty());
                }));
    }
}
