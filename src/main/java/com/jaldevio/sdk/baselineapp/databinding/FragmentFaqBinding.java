/*
 * Gives the fragment_faq layout a typed entry point. The static inflate and bind overloads each
 * pass this layout's id to DataBindingUtil and cast what comes back. The subclass provides setVm,
 * while getVm returns the FaqVM in mVm. Component-less overloads fall back to DataBindingUtil's
 * default component.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_faq, driven by a FaqVM.
 */
public abstract class FragmentFaqBinding extends android.databinding.ViewDataBinding {

    /**
     * Set through the subclass's setVm and null before that.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.settings.FaqVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentFaqBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the vm and request a rebind; null clears the list.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.settings.FaqVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.settings.FaqVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return android.databinding.DataBindingUtil.<FragmentFaqBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_faq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, leaving the view detached.
        return android.databinding.DataBindingUtil.<FragmentFaqBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_faq, null, false, bindingComponent);
    }
    public static FragmentFaqBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaqBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on view having been inflated from fragment_faq.
        return (FragmentFaqBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_faq);
    }
}
