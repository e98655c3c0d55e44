/*
 * Declares the typed face of the yes/no question layout. It holds the bound YesNoModel and offers
 * static inflate and bind entry points, all of which resolve to R.layout.questiontype_yesno
 * through DataBindingUtil, which returns the concrete binding. Callers either inflate a new view
 * tree or wrap one that already exists, then supply the model through setModel, which the subclass
 * implements to schedule a rebind.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_yesno, the Yes and No buttons bound to a YesNoModel.
 */
public abstract class QuestiontypeYesnoBinding extends android.databinding.ViewDataBinding {

    /**
     * Read by getModel, by the subclass when it rebinds, and when a button click is dispatched; it
     * stays null until setModel assigns it.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel mModel;

    protected QuestiontypeYesnoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclass contract: store the model in mModel and request a rebind; the parameter may be
     * null.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeYesnoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter overloads only fill in the default component, so each one ends in a
        // four-argument or root-less DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeYesnoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeYesnoBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_yesno, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeYesnoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeYesnoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root comes back unattached and the caller
        // must add getRoot() to a hierarchy.
        return android.databinding.DataBindingUtil.<QuestiontypeYesnoBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_yesno, null, false, bindingComponent);
    }
    public static QuestiontypeYesnoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeYesnoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the questiontype_yesno layout for this cast to hold.
        return (QuestiontypeYesnoBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_yesno);
    }
}
