/*
 * Declares the typed binding for the fragment_site_data_sync layout. It holds a SiteDataSyncVM in
 * mVm and offers static factories that inflate or bind that layout. The shorter overloads pass
 * DataBindingUtil's default component on to the fuller ones. Those hand the layout id to
 * DataBindingUtil, which builds the concrete subclass. setVm is left abstract, so storing the vm
 * and rebinding belong to that subclass.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.site.datasync.SiteDataSyncVM;

/**
 * Typed holder for fragment_site_data_sync, what the site's device has to send, driven by a SiteDataSyncVM.
 */
public abstract class FragmentSiteDataSyncBinding extends ViewDataBinding {

    @Bindable
    protected SiteDataSyncVM mVm;

    /**
     * _localFieldCount is how many observables the subclass tracks; the data-sync implementation
     * passes 2.
     */
    protected FragmentSiteDataSyncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the vm, register it for change events and request a rebind.
     */
    public abstract void setVm(@Nullable SiteDataSyncVM vm);

    @Nullable
    public SiteDataSyncVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSiteDataSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSiteDataSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params, and the returned root view is
        // not added to it.
        return DataBindingUtil.<FragmentSiteDataSyncBinding>inflate(inflater, R.layout.fragment_site_data_sync, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSiteDataSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the inflated root gets no container layout params and is not
        // attached anywhere.
        return DataBindingUtil.<FragmentSiteDataSyncBinding>inflate(inflater, R.layout.fragment_site_data_sync, null, false, component);
    }

    public static FragmentSiteDataSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSiteDataSyncBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view that was already inflated from fragment_site_data_sync; the layout id selects
        // the binding class that the cast expects.
        return (FragmentSiteDataSyncBinding) bind(component, view, R.layout.fragment_site_data_sync);
    }
}
