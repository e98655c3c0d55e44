/*
 * Typed access to fragment_setpin. Every inflate and bind overload resolves the layout through
 * DataBindingUtil and casts the result. The concrete subclass passes the two PIN entry views and
 * the keypad into the constructor, and setVm stores the SetPinVM in mVm for the binding pass to
 * read.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_setpin: the PIN and its confirmation typed on the keypad, driven
 * by a SetPinVM.
 */
public abstract class FragmentSetpinBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setVm, which also registers the model for change callbacks; getVm
     * returns it as stored, null included.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM mVm;

    /**
     * confirmPin and createPin share the PinEntryView type, so the compiler does not check their
     * argument order; the subclass passes bindings[3] and then bindings[2].
     */
    protected FragmentSetpinBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jaldevio.sdk.baselineapp.views.PinEntryView confirmPin
        , com.jaldevio.sdk.baselineapp.views.PinEntryView createPin
        , com.jaldevio.sdk.baselineapp.views.KeypadView keypadView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPin = confirmPin;
        this.createPin = createPin;
        this.keypadView = keypadView;
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM getVm() {
        return mVm;
    }

    /**
     * Final and public, so callers hold the same view objects for the binding's whole life.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.PinEntryView confirmPin;
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.PinEntryView createPin;
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.KeypadView keypadView;

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which may
     * be null.
     */
    @NonNull
    public static FragmentSetpinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSetpinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSetpinBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_setpin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSetpinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the root is detached and gets no parent layout
     * params.
     */
    @NonNull
    public static FragmentSetpinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSetpinBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_setpin, null, false, bindingComponent);
    }
    public static FragmentSetpinBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, so the caller passes only the root view.
     */
    public static FragmentSetpinBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSetpinBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_setpin);
    }
}
