/*
 * Gives callers a typed handle on activity_faq_detail, whose one public view is fragmentContainer,
 * a FrameLayout. The protected constructor stores that container once and passes the slot count up
 * to ViewDataBinding. The static inflate and bind overloads look the layout up by
 * R.layout.activity_faq_detail and supply DataBindingUtil.getDefaultComponent() when given no
 * component. There are no variables, so a caller only inflates or binds and then uses the
 * container.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for activity_faq_detail: a toolbar over the fragment container; it binds nothing.
 */
public abstract class ActivityFaqDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * The Impl passes 0 for _localFieldCount, as nothing here is observed.
     */
    protected ActivityFaqDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Final and set only by the constructor, so it refers to the same view for the binding's
     * lifetime.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public static ActivityFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the explicit type argument
        // fixes the return type.
        return android.databinding.DataBindingUtil.<ActivityFaqDetailBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_faq_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaqDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is attached nowhere.
        return android.databinding.DataBindingUtil.<ActivityFaqDetailBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_faq_detail, null, false, bindingComponent);
    }
    public static ActivityFaqDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaqDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup is by layout id, so view must have been inflated from activity_faq_detail for
        // the cast to hold.
        return (ActivityFaqDetailBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.activity_faq_detail);
    }
}
