/*
 * Abstract binding typed to the fragment_welcome layout, holding the WelcomeVM that the concrete
 * subclass binds through setVm. The static inflate and bind overloads all end in DataBindingUtil
 * with this layout's id. Those given no component use the default component, and those given no
 * parent inflate with a null parent and attachToRoot false, so the view is returned unattached.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_welcome, driven by a WelcomeVM.
 */
public abstract class FragmentWelcomeBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentWelcomeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass registers the vm for change callbacks, stores it in mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWelcomeBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWelcomeBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_welcome, null, false, bindingComponent);
    }
    public static FragmentWelcomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWelcomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_welcome layout for the cast to hold.
        return (FragmentWelcomeBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_welcome);
    }
}
