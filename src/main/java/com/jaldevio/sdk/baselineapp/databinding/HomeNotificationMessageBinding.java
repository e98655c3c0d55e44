/*
 * Abstract binding typed to the home_notification_message layout. It holds a
 * NotificationMessageItemVM and exposes three of the layout's views, imgIcon, tvName and tvTime,
 * as public final fields, so callers can reach them without looking them up. The concrete subclass
 * passes those views to the constructor and supplies setModel. Every static inflate and bind
 * overload ends in DataBindingUtil with this layout's id, using the default component when none is
 * given.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for home_notification_message: one recent message (icon, name, time, text).
 */
public abstract class HomeNotificationMessageBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.NotificationMessageItemVM mModel;

    /**
     * Unlike the other holders here, this constructor also takes the layout's id'd views;
     * _localFieldCount is still the number of observable slots.
     */
    protected HomeNotificationMessageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here and final afterwards, so each field refers to the same view for the
        // binding's whole life.
        this.imgIcon = imgIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    /**
     * The subclass registers the model for change callbacks, stores it in mModel and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.NotificationMessageItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.NotificationMessageItemVM getModel() {
        return mModel;
    }

    /**
     * The message's icon view, passed in by the subclass.
     */
    @NonNull
    public final android.widget.ImageView imgIcon;
    /**
     * The sender-name text view, passed in by the subclass.
     */
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The message-time text view, passed in by the subclass.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public static HomeNotificationMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNotificationMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeNotificationMessageBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_notification_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeNotificationMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNotificationMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated tree without attaching it
        // anywhere.
        return android.databinding.DataBindingUtil.<HomeNotificationMessageBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_notification_message, null, false, bindingComponent);
    }
    public static HomeNotificationMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeNotificationMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a home_notification_message layout for the cast to hold.
        return (HomeNotificationMessageBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.home_notification_message);
    }
}
