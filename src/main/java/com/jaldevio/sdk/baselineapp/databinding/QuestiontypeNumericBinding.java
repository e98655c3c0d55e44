/*
 * Declares the NumericModel variable of the questiontype_numeric layout and the static factories
 * that produce a binding for it. The inflate overloads build the views from
 * R.layout.questiontype_numeric, and the bind overloads wrap a view already inflated from it.
 * Forms without a DataBindingComponent delegate with DataBindingUtil.getDefaultComponent(). The
 * model reaches the views only through setModel, which a subclass provides.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_numeric, a number field bound to a NumericModel.
 */
public abstract class QuestiontypeNumericBinding extends android.databinding.ViewDataBinding {

    /**
     * getModel reads this back; it is protected so that the subclass's setModel can store into it.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel mModel;

    protected QuestiontypeNumericBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeNumericBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so all four inflate forms end in the same
        // DataBindingUtil.inflate call with this layout id.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeNumericBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeNumericBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_numeric, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeNumericBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeNumericBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false returns an unattached view for which LayoutInflater
        // builds no parent layout parameters, so the caller adds it to a container.
        return android.databinding.DataBindingUtil.<QuestiontypeNumericBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_numeric, null, false, bindingComponent);
    }
    public static QuestiontypeNumericBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeNumericBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from questiontype_numeric; the binding found for it is cast to
        // this type.
        return (QuestiontypeNumericBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_numeric);
    }
}
