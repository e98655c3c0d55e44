/*
 * Declares the typed binding for the item_faq layout. It carries the row's FaqItemVM and static
 * factories that inflate the layout or bind an existing view and return this type; setModel is
 * left to ItemFaqBindingImpl.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for one FAQ row, driven by a FaqItemVM.
 */
public abstract class ItemFaqBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setModel and read back by getModel; it is null before any model is
     * set.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.settings.FaqItemVM mModel;

    /**
     * ItemFaqBindingImpl passes 0 here, since it observes nothing.
     */
    protected ItemFaqBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.settings.FaqItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.settings.FaqItemVM getModel() {
        return mModel;
    }

    /**
     * Falls back to the default DataBindingComponent; if attachToRoot is true, the view is added
     * to root.
     */
    @NonNull
    public static ItemFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFaqBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.item_faq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFaqBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to place the returned view.
     */
    @NonNull
    public static ItemFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFaqBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.item_faq, null, false, bindingComponent);
    }
    public static ItemFaqBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing item_faq view instead of inflating one; the result is cast to this type.
     */
    public static ItemFaqBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemFaqBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.item_faq);
    }
}
