/*
 * Declares the VASModel variable of the questiontype_vas layout and the static factories for a
 * binding to it. inflate builds the layout from R.layout.questiontype_vas, and bind wraps a view
 * tree already inflated from it. Both fill in the default DataBindingComponent when none is given.
 * A subclass implements setModel, the only way the model reaches the views.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_vas, a VASView and its clear button bound to a VASModel.
 */
public abstract class QuestiontypeVasBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel mModel;

    /**
     * The number of observable slots is chosen by the subclass and passed through to
     * ViewDataBinding.
     */
    protected QuestiontypeVasBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeVasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so that this form behaves like the four-argument one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeVasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeVasBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_vas, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeVasBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeVasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return android.databinding.DataBindingUtil.<QuestiontypeVasBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_vas, null, false, bindingComponent);
    }
    public static QuestiontypeVasBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeVasBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from questiontype_vas; the base bind's result is cast to this type.
        return (QuestiontypeVasBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_vas);
    }
}
