/*
 * Declares the binding type for the reset PIN layout. It exposes two PinEntryView fields and a
 * KeypadView, keeps the ResetPinVM last set, and leaves setVm to a subclass. The static inflate
 * and bind helpers resolve to DataBindingUtil with the fragment_reset_pin layout, using the
 * default DataBindingComponent unless one is given.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentResetPinBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.settings.ResetPinVM mVm;

    protected FragmentResetPinBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jaldevio.sdk.baselineapp.views.PinEntryView confirmPin
        , com.jaldevio.sdk.baselineapp.views.PinEntryView createPin
        , com.jaldevio.sdk.baselineapp.views.KeypadView keypadView
        ) {
        // The subclass passes 6 here, one per observable it registers: the vm and five of its
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Views arrive in confirmPin, createPin, keypadView order, which the subclass matches when
        // casting its view slots.
        this.confirmPin = confirmPin;
        this.createPin = createPin;
        this.keypadView = keypadView;
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.settings.ResetPinVM Vm);
    /**
     * Null until setVm runs, or after setVm(null).
     */
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.settings.ResetPinVM getVm() {
        return mVm;
    }

    /**
     * Second PIN entry, filled by the binding from the vm's secondPin.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.PinEntryView confirmPin;
    /**
     * First PIN entry, filled by the binding from the vm's pin.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.PinEntryView createPin;
    /**
     * Gets the vm as its keypad listener, plus its input text and length from the vm.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.KeypadView keypadView;

    /**
     * Uses root for layout parameters and attaches only when attachToRoot is true.
     */
    @NonNull
    public static FragmentResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentResetPinBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_reset_pin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attach, so the root view gets no container layout parameters.
     */
    @NonNull
    public static FragmentResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentResetPinBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_reset_pin, null, false, bindingComponent);
    }
    public static FragmentResetPinBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentResetPinBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast assumes it came from fragment_reset_pin.
        return (FragmentResetPinBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_reset_pin);
    }
}
