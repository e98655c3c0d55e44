/*
 * Serves as the typed base for the event_list_item layout, holding its EventListItemVM and
 * offering factory methods that build or attach a binding. Each inflate and bind overload that has
 * no component fills in DataBindingUtil's default one. It then forwards to the overload that names
 * the layout, and DataBindingUtil decides which concrete binding comes back.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for one visit row, driven by an EventListItemVM.
 */
public abstract class EventListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Bindable lets the notifyPropertyChanged(BR.model) that follows a set reach listeners of this
     * binding.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.myevents.EventListItemVM mModel;

    protected EventListItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.myevents.EventListItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.myevents.EventListItemVM getModel() {
        return mModel;
    }

    @NonNull
    public static EventListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static EventListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EventListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.event_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view is created detached and without parent layout
     * parameters.
     */
    @NonNull
    public static EventListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EventListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.event_list_item, null, false, bindingComponent);
    }
    public static EventListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Meant for a view already inflated from event_list_item; the cast assumes the binding found
     * for that layout is of this type.
     */
    public static EventListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EventListItemBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.event_list_item);
    }
}
