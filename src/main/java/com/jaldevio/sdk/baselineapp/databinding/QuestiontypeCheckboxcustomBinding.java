/*
 * Declares the binding type for the questiontype_checkboxcustom layout. It holds the CheckboxModel
 * variable and offers static helpers that inflate the layout or bind an existing view, leaving
 * setVm to a subclass.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.questionnaires.types.checkbox.CheckboxModel;

public abstract class QuestiontypeCheckboxcustomBinding extends android.databinding.ViewDataBinding {

    /**
     * Read back by getVm; the subclass's setVm stores into it and requests a rebind.
     */
    @Bindable
    protected CheckboxModel mVm;

    /**
     * localFieldCount is the number of observables a subclass can register listeners on.
     */
    protected QuestiontypeCheckboxcustomBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVm(@Nullable CheckboxModel vm);

    @Nullable
    public CheckboxModel getVm() {
        return mVm;
    }

    @NonNull
    public static QuestiontypeCheckboxcustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeCheckboxcustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeCheckboxcustomBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_checkboxcustom, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static QuestiontypeCheckboxcustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeCheckboxcustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeCheckboxcustomBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_checkboxcustom, null, false, bindingComponent);
    }
    public static QuestiontypeCheckboxcustomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeCheckboxcustomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from questiontype_checkboxcustom.
        return (QuestiontypeCheckboxcustomBinding)bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_checkboxcustom);
    }
}
