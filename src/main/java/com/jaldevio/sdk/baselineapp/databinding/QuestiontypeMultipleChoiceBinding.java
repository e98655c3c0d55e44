/*
 * Gives callers a typed handle on the questiontype_multiple_choice layout. Static inflate
 * overloads build the views and the binding together, and the bind overloads attach a binding to
 * an existing tree. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its fuller form with the same layout id.
 * The subclass that implements setModel stores the model here and drives the views.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_multiple_choice, the options of a RadioButtonModel.
 */
public abstract class QuestiontypeMultipleChoiceBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel mModel;

    protected QuestiontypeMultipleChoiceBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation registers the model for change callbacks and schedules the refresh; null
     * is allowed.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only lends layout parameters, and the caller attaches the view
     * itself.
     */
    @NonNull
    public static QuestiontypeMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeMultipleChoiceBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_multiple_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view is returned detached.
     */
    @NonNull
    public static QuestiontypeMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeMultipleChoiceBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_multiple_choice, null, false, bindingComponent);
    }
    public static QuestiontypeMultipleChoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Pass only a view from questiontype_multiple_choice, since the result is cast to this type.
     */
    public static QuestiontypeMultipleChoiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QuestiontypeMultipleChoiceBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_multiple_choice);
    }
}
