/*
 * Abstract binding typed to the fragment_view_queued_data layout, holding the
 * SyncingQuestionnairesVM that the concrete subclass binds through setVm. Every static inflate and
 * bind overload ends in DataBindingUtil with this layout's id. Overloads given no component use
 * DataBindingUtil's default component, and the overloads given no parent inflate with a null
 * parent and attachToRoot false, so the view comes back unattached.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_view_queued_data, driven by a SyncingQuestionnairesVM.
 */
public abstract class FragmentViewQueuedDataBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingQuestionnairesVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, passed
     * straight on to ViewDataBinding.
     */
    protected FragmentViewQueuedDataBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass registers the vm for change callbacks, stores it in mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingQuestionnairesVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingQuestionnairesVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentViewQueuedDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewQueuedDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id picks which binding class DataBindingUtil creates for the inflated view.
        return android.databinding.DataBindingUtil.<FragmentViewQueuedDataBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_view_queued_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentViewQueuedDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewQueuedDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentViewQueuedDataBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_view_queued_data, null, false, bindingComponent);
    }
    public static FragmentViewQueuedDataBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentViewQueuedDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_view_queued_data layout for the cast to hold.
        return (FragmentViewQueuedDataBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_view_queued_data);
    }
}
