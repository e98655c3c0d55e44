/*
 * Declares the typed binding for activity_site_home, holding one bindable SiteHomeActivityVM that
 * the concrete subclass observes. Callers hand the model in through setModel, which the subclass
 * implements to record it and schedule a rebind. getModel reads the same field back. The static
 * inflate and bind overloads mirror those of the other bindings, each component-free form filling
 * in DataBindingUtil's default component.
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
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivityVM;

/**
 * Typed holder for activity_site_home, the site home driven by a SiteHomeActivityVM.
 */
public abstract class ActivitySiteHomeBinding extends ViewDataBinding {

    @Bindable
    protected SiteHomeActivityVM mModel;

    /**
     * No views are exposed as public fields here; the subclass supplies the count of observed
     * local fields.
     */
    protected ActivitySiteHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable SiteHomeActivityVM model);

    @Nullable
    public SiteHomeActivityVM getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySiteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the root of the layout is added to root; otherwise root only
        // lends layout parameters.
        return DataBindingUtil.<ActivitySiteHomeBinding>inflate(inflater, R.layout.activity_site_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySiteHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation: the caller is responsible for adding the returned root view to a
        // parent.
        return DataBindingUtil.<ActivitySiteHomeBinding>inflate(inflater, R.layout.activity_site_home, null, false, component);
    }

    public static ActivitySiteHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySiteHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view inflated from activity_site_home; the layout id selects this binding
        // class.
        return (ActivitySiteHomeBinding) bind(component, view, R.layout.activity_site_home);
    }
}
