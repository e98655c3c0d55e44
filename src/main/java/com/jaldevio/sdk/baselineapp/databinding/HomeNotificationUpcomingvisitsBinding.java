/*
 * Declares the typed binding for the home_notification_upcomingvisits layout. It keeps the row's
 * NotificationUpcomingVisitsItemVM, leaves setModel to HomeNotificationUpcomingvisitsBindingImpl,
 * and provides static inflate and bind factories that all return this type.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for home_notification_upcomingvisits: one upcoming visit and its date.
 */
public abstract class HomeNotificationUpcomingvisitsBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds whatever setModel last stored; it is null until then, and getModel hands it back
     * unchanged.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.NotificationUpcomingVisitsItemVM mModel;

    /**
     * HomeNotificationUpcomingvisitsBindingImpl passes 2 here, one slot for each observed string
     * field of the model.
     */
    protected HomeNotificationUpcomingvisitsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.NotificationUpcomingVisitsItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.NotificationUpcomingVisitsItemVM getModel() {
        return mModel;
    }

    /**
     * Delegates to the four-argument form with the default DataBindingComponent.
     */
    @NonNull
    public static HomeNotificationUpcomingvisitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller has to
     * attach the view.
     */
    @NonNull
    public static HomeNotificationUpcomingvisitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeNotificationUpcomingvisitsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_notification_upcomingvisits, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeNotificationUpcomingvisitsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the root view comes back detached and without any
     * parent's layout parameters.
     */
    @NonNull
    public static HomeNotificationUpcomingvisitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeNotificationUpcomingvisitsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_notification_upcomingvisits, null, false, bindingComponent);
    }
    public static HomeNotificationUpcomingvisitsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one; the result
     * is cast to this type.
     */
    public static HomeNotificationUpcomingvisitsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeNotificationUpcomingvisitsBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.home_notification_upcomingvisits);
    }
}
