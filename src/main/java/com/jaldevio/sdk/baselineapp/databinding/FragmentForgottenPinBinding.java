/*
 * Gives the fragment_forgotten_pin layout a typed entry point. Each static inflate and bind
 * overload hands this layout's id to DataBindingUtil and casts the result. The subclass supplies
 * setVm, and getVm returns the ForgottenPinVM stored in mVm. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_forgotten_pin (and its large variant), driven by a
 * ForgottenPinVM.
 */
public abstract class FragmentForgottenPinBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setVm and null until then. Both the forward and inverse bindings
     * check for null.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.activation.sections.ForgottenPinVM mVm;

    /**
     * _localFieldCount is how many observable slots the subclass listens on.
     */
    protected FragmentForgottenPinBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the vm, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.ForgottenPinVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.activation.sections.ForgottenPinVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentForgottenPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgottenPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root gives layout parameters, and it becomes the parent when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentForgottenPinBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_forgotten_pin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForgottenPinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgottenPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached.
        return android.databinding.DataBindingUtil.<FragmentForgottenPinBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_forgotten_pin, null, false, bindingComponent);
    }
    public static FragmentForgottenPinBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentForgottenPinBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from fragment_forgotten_pin, since that layout id backs
        // the cast.
        return (FragmentForgottenPinBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_forgotten_pin);
    }
}
