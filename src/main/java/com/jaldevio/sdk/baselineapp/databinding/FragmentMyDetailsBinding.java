/*
 * Typed access to fragment_my_details. Every inflate and bind overload resolves the layout through
 * DataBindingUtil and casts the result to this type. The concrete subclass hands in the three
 * views exposed here and implements setVm, whose MyDetailsFragmentVM is kept in mVm.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_my_details, driven by a MyDetailsFragmentVM.
 */
public abstract class FragmentMyDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout variable here is vm, not model, so the accessors are setVm and getVm; the field
     * holds whatever setVm last stored, null included.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsFragmentVM mVm;

    /**
     * bottompanel and tvTitle are both LinearLayout, so swapping them in the subclass's call would
     * compile and bind the wrong view; tvTitle is typed as a LinearLayout.
     */
    protected FragmentMyDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottompanel
        , android.support.v4.widget.NestedScrollView scrollingContent
        , android.widget.LinearLayout tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottompanel = bottompanel;
        this.scrollingContent = scrollingContent;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsFragmentVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public final android.widget.LinearLayout bottompanel;
    /**
     * Exposed so callers can scroll the content or read its position directly, without an id
     * lookup.
     */
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollingContent;
    @NonNull
    public final android.widget.LinearLayout tvTitle;

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(); the ones with a
     * component pass it through, null included.
     */
    @NonNull
    public static FragmentMyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyDetailsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_my_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the root is returned detached and without
     * parent layout params.
     */
    @NonNull
    public static FragmentMyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyDetailsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_my_details, null, false, bindingComponent);
    }
    public static FragmentMyDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, so only the root view is needed.
     */
    public static FragmentMyDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyDetailsBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_my_details);
    }
}
