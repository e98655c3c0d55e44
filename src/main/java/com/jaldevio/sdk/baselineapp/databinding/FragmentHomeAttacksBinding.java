/*
 * Gives callers a typed entry point to fragment_home_attacks. Every static inflate and bind
 * overload funnels into DataBindingUtil with that layout id and casts the result to this type. The
 * concrete subclass supplies setModel and the binding passes, and the AttacksVM is kept in mModel,
 * which getModel returns without running pending bindings.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_home_attacks: the HAE attacks of an AttacksVM under pull to refresh.
 */
public abstract class FragmentHomeAttacksBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds whatever setModel last stored, null included.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.AttacksVM mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; this layout exposes
     * no views as public fields.
     */
    protected FragmentHomeAttacksBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.AttacksVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.AttacksVM getModel() {
        return mModel;
    }

    /**
     * Overloads that take no component use DataBindingUtil.getDefaultComponent(), which may be
     * null.
     */
    @NonNull
    public static FragmentHomeAttacksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeAttacksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeAttacksBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_attacks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeAttacksBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * container and is not attached.
     */
    @NonNull
    public static FragmentHomeAttacksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeAttacksBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_attacks, null, false, bindingComponent);
    }
    public static FragmentHomeAttacksBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, so the caller supplies only the root view.
     */
    public static FragmentHomeAttacksBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHomeAttacksBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_attacks);
    }
}
