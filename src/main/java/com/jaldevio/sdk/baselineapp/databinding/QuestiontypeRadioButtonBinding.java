/*
 * Declares the RadioButtonModel variable of the questiontype_radio_button layout and the static
 * entry points that create a binding for it. inflate creates fresh views from
 * R.layout.questiontype_radio_button, optionally attaching them to a parent. bind wraps views that
 * already exist from that layout. When no DataBindingComponent is given, each entry point
 * substitutes the default one. A subclass supplies setModel, which stores the model and updates
 * the views.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_radio_button, a RadioButtonGroup bound to a RadioButtonModel.
 */
public abstract class QuestiontypeRadioButtonBinding extends android.databinding.ViewDataBinding {

    /**
     * The model last given to setModel, returned unchanged by getModel; it may be null.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel mModel;

    /**
     * Passes the subclass's count of observable slots straight to ViewDataBinding.
     */
    protected QuestiontypeRadioButtonBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return android.databinding.DataBindingUtil.<QuestiontypeRadioButtonBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_radio_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and no attachment, so the caller must place the returned root view
        // itself.
        return android.databinding.DataBindingUtil.<QuestiontypeRadioButtonBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_radio_button, null, false, bindingComponent);
    }
    public static QuestiontypeRadioButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeRadioButtonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from questiontype_radio_button; the base bind's result is cast to
        // this type.
        return (QuestiontypeRadioButtonBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_radio_button);
    }
}
