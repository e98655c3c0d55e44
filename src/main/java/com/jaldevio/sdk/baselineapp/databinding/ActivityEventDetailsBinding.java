/*
 * Gives callers a typed handle on activity_event_details, which has a single variable, model.
 * setModel is abstract so the concrete binding can register the model for change events and mark
 * it dirty, while getModel only reads the protected field that setModel writes. The static inflate
 * and bind overloads look the layout up by R.layout.activity_event_details and supply the default
 * component when given none.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for activity_event_details, driven by an EventDetailsActivityVM.
 */
public abstract class ActivityEventDetailsBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivityVM mModel;

    /**
     * No views are kept here, so the constructor only forwards the number of observable slots; the
     * Impl passes 3.
     */
    protected ActivityEventDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Called after inflating; setVariable with BR.model also ends here.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivityVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivityVM getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bindingComponent is where instance binding adapters would come from; this app's
        // component declares none.
        return android.databinding.DataBindingUtil.<ActivityEventDetailsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_event_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is attached nowhere.
        return android.databinding.DataBindingUtil.<ActivityEventDetailsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_event_details, null, false, bindingComponent);
    }
    public static ActivityEventDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup is by layout id, so view must have been inflated from activity_event_details
        // for the cast to hold.
        return (ActivityEventDetailsBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.activity_event_details);
    }
}
