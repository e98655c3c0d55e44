/*
 * Declares the typed binding for fragment_site_admin and keeps the SiteAdminVM in mVm for getVm.
 * The inflate overloads without a DataBindingComponent, and bind with only a view, forward to the
 * fuller overloads with the default component. Those overloads call DataBindingUtil with the
 * layout id. setVm is abstract and is supplied by the concrete binding.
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
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminVM;

/**
 * Typed holder for fragment_site_admin (and its layout-land variant), the site admin page driven by a SiteAdminVM.
 */
public abstract class FragmentSiteAdminBinding extends ViewDataBinding {

    @Bindable
    protected SiteAdminVM mVm;

    protected FragmentSiteAdminBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable SiteAdminVM vm);

    @Nullable
    public SiteAdminVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSiteAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSiteAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // params.
        return DataBindingUtil.<FragmentSiteAdminBinding>inflate(inflater, R.layout.fragment_site_admin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSiteAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the view is inflated detached and without parent layout params.
        return DataBindingUtil.<FragmentSiteAdminBinding>inflate(inflater, R.layout.fragment_site_admin, null, false, component);
    }

    public static FragmentSiteAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSiteAdminBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from fragment_site_admin.
        return (FragmentSiteAdminBinding) bind(component, view, R.layout.fragment_site_admin);
    }
}
