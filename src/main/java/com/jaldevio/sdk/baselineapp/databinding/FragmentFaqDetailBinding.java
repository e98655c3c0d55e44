/*
 * Gives the fragment_faq_detail layout a typed entry point. All static inflate and bind overloads
 * send this layout's id to DataBindingUtil and cast the binding that comes back. The subclass
 * supplies setVm, and getVm returns the FaqDetailVM in mVm. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_faq_detail, driven by a FaqDetailVM.
 */
public abstract class FragmentFaqDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned by the subclass's setVm. While it is null, the bound texts are empty.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.settings.FaqDetailVM mVm;

    /**
     * _localFieldCount is the number of observable slots used by the subclass.
     */
    protected FragmentFaqDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Must record the vm and schedule a rebind; null is allowed.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.settings.FaqDetailVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.settings.FaqDetailVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated view.
        return android.databinding.DataBindingUtil.<FragmentFaqDetailBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_faq_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned view has no parent.
        return android.databinding.DataBindingUtil.<FragmentFaqDetailBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_faq_detail, null, false, bindingComponent);
    }
    public static FragmentFaqDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaqDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from fragment_faq_detail.
        return (FragmentFaqDetailBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_faq_detail);
    }
}
