/*
 * Declares the typed binding for fragment_settings and holds a SettingsVM in mVm for getVm. Each
 * static inflate and bind overload ends in DataBindingUtil with this layout id, uses the default
 * DataBindingComponent when the caller gives none, and casts the result to this type. setVm is
 * abstract, so storing the VM and refreshing the views fall to the subclass that the layout maps
 * to.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_settings, driven by a SettingsVM.
 */
public abstract class FragmentSettingsBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM mVm;

    protected FragmentSettingsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks, passed unchanged
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout params.
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_settings, null, false, bindingComponent);
    }
    public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view belongs to fragment_settings.
        return (FragmentSettingsBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_settings);
    }
}
