/*
 * Gives the fragment_event_list layout a typed entry point. Every static inflate and bind overload
 * passes this layout's id to DataBindingUtil and casts the binding it returns. The subclass
 * implements setVm, and getVm returns the EventListFragmentVM held in mVm. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_event_list, driven by an EventListFragmentVM.
 */
public abstract class FragmentEventListBinding extends android.databinding.ViewDataBinding {

    /**
     * Written only by the subclass's setVm. It is null until then, and the subclass treats null as
     * "bind nothing".
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.myevents.EventListFragmentVM mVm;

    /**
     * _localFieldCount is how many observable slots the subclass watches.
     */
    protected FragmentEventListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementation must store the vm and schedule a rebind. Null is accepted.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.myevents.EventListFragmentVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.myevents.EventListFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEventListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root gives layout parameters, and when attachToRoot is true it also becomes the parent.
        return android.databinding.DataBindingUtil.<FragmentEventListBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_event_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEventListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return android.databinding.DataBindingUtil.<FragmentEventListBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_event_list, null, false, bindingComponent);
    }
    public static FragmentEventListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only valid for a view whose layout is fragment_event_list, because the cast relies on
        // that layout id.
        return (FragmentEventListBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_event_list);
    }
}
