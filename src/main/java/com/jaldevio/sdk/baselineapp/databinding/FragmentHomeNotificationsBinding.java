/*
 * Typed access to fragment_home_notifications. inflate and bind hand the layout id to
 * DataBindingUtil and cast the result. The concrete subclass passes the fourteen views it finds
 * into the constructor, which stores each in a public final field, and the NotificationsVM waits
 * in mModel for setModel and the binding pass. The views form three groups, for questionnaires,
 * recent messages and upcoming visits, each with its own container, NotificationRecyclerView and
 * title text, plus the outer Container and HeaderContainer.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_home_notifications: the due questionnaires, recent messages and
 * upcoming visits of a NotificationsVM, each section shown only when it has rows.
 */
public abstract class FragmentHomeNotificationsBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the model that setModel last stored; getModel returns it unchanged, null included.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.NotificationsVM mModel;

    /**
     * The parameter order must match the order in which the subclass passes the views it found.
     * Swapping two views of the same type, such as the RelativeLayout containers or the TextView
     * titles, would still compile and would bind the wrong view.
     */
    protected FragmentHomeNotificationsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout Container
        , android.widget.RelativeLayout HeaderContainer
        , android.widget.RelativeLayout RecentMessagesContainer
        , android.widget.RelativeLayout TodaysQuestionnaireContainer
        , android.widget.TextView TodaysQuestionnaireTitle
        , android.widget.RelativeLayout UpComingVisitsContainer
        , android.widget.RelativeLayout UpComingVisitsHeaderContainer
        , com.jaldevio.sdk.baselineapp.views.NotificationRecyclerView rvQuestionnaire
        , com.jaldevio.sdk.baselineapp.views.NotificationRecyclerView rvRecentMessages
        , com.jaldevio.sdk.baselineapp.views.NotificationRecyclerView rvUpComingVisits
        , android.widget.TextView tvUpComingVisitsTitle
        , android.widget.TextView tvrecentMessagesTitle
        , android.widget.TextView tvrecentMessagesViewAll
        , android.widget.TextView tvupcomingVisitsViewAll
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Container = Container;
        this.HeaderContainer = HeaderContainer;
        this.RecentMessagesContainer = RecentMessagesContainer;
        this.TodaysQuestionnaireContainer = TodaysQuestionnaireContainer;
        this.TodaysQuestionnaireTitle = TodaysQuestionnaireTitle;
        this.UpComingVisitsContainer = UpComingVisitsContainer;
        this.UpComingVisitsHeaderContainer = UpComingVisitsHeaderContainer;
        this.rvQuestionnaire = rvQuestionnaire;
        this.rvRecentMessages = rvRecentMessages;
        this.rvUpComingVisits = rvUpComingVisits;
        this.tvUpComingVisitsTitle = tvUpComingVisitsTitle;
        this.tvrecentMessagesTitle = tvrecentMessagesTitle;
        this.tvrecentMessagesViewAll = tvrecentMessagesViewAll;
        this.tvupcomingVisitsViewAll = tvupcomingVisitsViewAll;
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.NotificationsVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.NotificationsVM getModel() {
        return mModel;
    }

    /**
     * Each field is assigned once in the constructor and never reassigned, so a reference taken
     * from it stays valid for the binding's lifetime.
     */
    @NonNull
    public final android.widget.RelativeLayout Container;
    @NonNull
    public final android.widget.RelativeLayout HeaderContainer;
    @NonNull
    public final android.widget.RelativeLayout RecentMessagesContainer;
    @NonNull
    public final android.widget.RelativeLayout TodaysQuestionnaireContainer;
    @NonNull
    public final android.widget.TextView TodaysQuestionnaireTitle;
    @NonNull
    public final android.widget.RelativeLayout UpComingVisitsContainer;
    @NonNull
    public final android.widget.RelativeLayout UpComingVisitsHeaderContainer;
    /**
     * The three list views share the NotificationRecyclerView type, so the compiler cannot catch a
     * mix-up between them in the constructor call.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.NotificationRecyclerView rvQuestionnaire;
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.NotificationRecyclerView rvRecentMessages;
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.NotificationRecyclerView rvUpComingVisits;
    @NonNull
    public final android.widget.TextView tvUpComingVisitsTitle;
    /**
     * The two view-all text views are stored like the titles; nothing in this class attaches click
     * handling to them.
     */
    @NonNull
    public final android.widget.TextView tvrecentMessagesTitle;
    @NonNull
    public final android.widget.TextView tvrecentMessagesViewAll;
    @NonNull
    public final android.widget.TextView tvupcomingVisitsViewAll;

    /**
     * Overloads that take no component use DataBindingUtil.getDefaultComponent(), which may be
     * null; the others pass their component through unchanged.
     */
    @NonNull
    public static FragmentHomeNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot straight through: with a parent and false, the root gets that
     * parent's layout params but stays detached.
     */
    @NonNull
    public static FragmentHomeNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeNotificationsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the root comes back detached and without
     * parent layout params.
     */
    @NonNull
    public static FragmentHomeNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeNotificationsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_notifications, null, false, bindingComponent);
    }
    public static FragmentHomeNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, so the caller supplies only the root view of an already
     * inflated fragment_home_notifications.
     */
    public static FragmentHomeNotificationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHomeNotificationsBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_notifications);
    }
}
