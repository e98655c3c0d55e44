/*
 * Declares the typed binding for activity_site_syncing_data, whose one public view is a
 * FrameLayout fragment container. The subclass finds that container in the inflated tree and
 * passes it to the constructor. The static factories either inflate the layout or attach to a view
 * already inflated from it. Those without a component argument supply DataBindingUtil's default
 * component and forward to the sibling that takes one.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldevio.sdk.baselineapp.R;

/**
 * Typed holder for activity_site_syncing_data, site mode's send-data screen.
 */
public abstract class ActivitySiteSyncingDataBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The container is handed in by the subclass after mapping. It is final, so it stays the same
     * view for the binding's whole life.
     */
    protected ActivitySiteSyncingDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivitySiteSyncingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteSyncingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only lends
        // layout parameters.
        return DataBindingUtil.<ActivitySiteSyncingDataBinding>inflate(inflater, R.layout.activity_site_syncing_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySiteSyncingDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteSyncingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return DataBindingUtil.<ActivitySiteSyncingDataBinding>inflate(inflater, R.layout.activity_site_syncing_data, null, false, component);
    }

    public static ActivitySiteSyncingDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySiteSyncingDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects this binding class; the cast expects a view inflated from
        // activity_site_syncing_data.
        return (ActivitySiteSyncingDataBinding) bind(component, view, R.layout.activity_site_syncing_data);
    }
}
