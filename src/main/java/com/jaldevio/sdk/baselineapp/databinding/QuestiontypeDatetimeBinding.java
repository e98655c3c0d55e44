/*
 * Gives callers a typed handle on the questiontype_datetime layout. The static inflate overloads
 * create the view tree and its binding together, and the bind overloads attach a binding to a tree
 * that is already inflated; a concrete subclass supplies setModel. Each overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() and delegates to its fuller
 * form, so every route ends in one library call keyed by the same layout id.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_datetime, a DateTimeView and its clear button bound to a
 * DateTimeModel.
 */
public abstract class QuestiontypeDatetimeBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel mModel;

    protected QuestiontypeDatetimeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass decides how a new model is registered and when the views are refreshed; null is
     * accepted.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeDatetimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static QuestiontypeDatetimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeDatetimeBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_datetime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeDatetimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root view comes back detached.
     */
    @NonNull
    public static QuestiontypeDatetimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeDatetimeBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_datetime, null, false, bindingComponent);
    }
    public static QuestiontypeDatetimeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Pass only a view inflated from questiontype_datetime, since the result is cast to this type.
     */
    public static QuestiontypeDatetimeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QuestiontypeDatetimeBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_datetime);
    }
}
