/*
 * Declares the typed binding for fragment_subject_login. It exposes the keypad and PIN-entry views
 * as public final fields and holds a LoginSubjectVM in mVm. The concrete subclass takes those two
 * views from the mapped bindings and passes them to the constructor, which stores them before any
 * binding runs. The static inflate and bind overloads supply DataBindingUtil's default component
 * and the layout id, and DataBindingUtil builds the subclass. setVm is abstract and left to that
 * subclass.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_subject_login: the PIN typed on the keypad, driven by a
 * LoginSubjectVM.
 */
public abstract class FragmentSubjectLoginBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectVM mVm;

    /**
     * The caller supplies the two exposed views. The login implementation passes mapped slots 4
     * and 2 and a local field count of 5.
     */
    protected FragmentSubjectLoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jaldevio.sdk.baselineapp.views.KeypadView keypadView
        , com.jaldevio.sdk.baselineapp.views.PinEntryView pinEntry
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keypadView = keypadView;
        this.pinEntry = pinEntry;
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectVM getVm() {
        return mVm;
    }

    /**
     * Set once in the constructor; the implementation writes the PIN text, input length,
     * number-only mode and listener to it.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.KeypadView keypadView;
    /**
     * Receives the vm's subjectPin text on each rebind that covers it.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.PinEntryView pinEntry;

    @NonNull
    public static FragmentSubjectLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubjectLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout params, and the view is not added to it.
        return android.databinding.DataBindingUtil.<FragmentSubjectLoginBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_subject_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSubjectLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubjectLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given: the inflated root gets no container layout params and stays
        // detached.
        return android.databinding.DataBindingUtil.<FragmentSubjectLoginBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_subject_login, null, false, bindingComponent);
    }
    public static FragmentSubjectLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSubjectLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from fragment_subject_login; the layout id
        // selects the binding class that the cast expects.
        return (FragmentSubjectLoginBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_subject_login);
    }
}
