/*
 * Gives callers a typed handle on the questiontype_heading layout. Static inflate overloads create
 * the views and the binding in one step, and the bind overloads wrap a tree that is already
 * inflated. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and call their fuller forms, which all use the same layout
 * id. The model is held here but written only by the subclass's setModel.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_heading, the text of a HeadingModel.
 */
public abstract class QuestiontypeHeadingBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel mModel;

    protected QuestiontypeHeadingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation registers the model for change callbacks and schedules the refresh; null
     * is allowed.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static QuestiontypeHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeHeadingBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_heading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view is returned detached.
     */
    @NonNull
    public static QuestiontypeHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeHeadingBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_heading, null, false, bindingComponent);
    }
    public static QuestiontypeHeadingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Pass only a view from questiontype_heading, since the result is cast to this type.
     */
    public static QuestiontypeHeadingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QuestiontypeHeadingBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_heading);
    }
}
