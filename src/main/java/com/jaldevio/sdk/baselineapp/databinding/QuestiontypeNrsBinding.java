/*
 * Declares the NRSModel variable of the questiontype_nrs layout and the static ways to get a
 * binding for it. A caller either inflates the layout through an inflate overload or wraps an
 * already inflated view with bind, then passes a model to setModel. QuestiontypeNrsBindingImpl
 * implements setModel and does the listening and view updates. Each overload that takes no
 * DataBindingComponent falls back to DataBindingUtil.getDefaultComponent(), so every path reaches
 * the same layout id.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_nrs, the points of a numeric rating scale bound to an NRSModel.
 */
public abstract class QuestiontypeNrsBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.nrs.NRSModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration; QuestiontypeNrsBindingImpl passes 3.
     */
    protected QuestiontypeNrsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.nrs.NRSModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.nrs.NRSModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeNrsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeNrsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeNrsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_nrs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeNrsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeNrsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null root with attachToRoot false, so the view comes back with no parent and
        // the caller must add it to a container.
        return android.databinding.DataBindingUtil.<QuestiontypeNrsBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_nrs, null, false, bindingComponent);
    }
    public static QuestiontypeNrsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from questiontype_nrs; the result of the base bind is cast to this
     * type.
     */
    public static QuestiontypeNrsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QuestiontypeNrsBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_nrs);
    }
}
