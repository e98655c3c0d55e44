/*
 * Declares the ReviewModel variable, named vm, of the questiontype_review_hidden layout and the
 * static calls that yield a binding for it. Callers inflate the layout through one of the inflate
 * overloads or wrap an existing view from it with bind, then set the model through setVm. setVm is
 * left to a subclass. Without an explicit DataBindingComponent each overload uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_review_hidden, the empty review row of a question not shown.
 */
public abstract class QuestiontypeReviewHiddenBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel mVm;

    /**
     * The count of observable slots comes from the subclass and is handed on to ViewDataBinding
     * unchanged.
     */
    protected QuestiontypeReviewHiddenBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel getVm() {
        return mVm;
    }

    @NonNull
    public static QuestiontypeReviewHiddenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeReviewHiddenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether root becomes the view's parent or only supplies its layout
        // parameters.
        return android.databinding.DataBindingUtil.<QuestiontypeReviewHiddenBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_review_hidden, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeReviewHiddenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeReviewHiddenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and no attachment leave the returned view detached; the caller must add it
        // to a container.
        return android.databinding.DataBindingUtil.<QuestiontypeReviewHiddenBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_review_hidden, null, false, bindingComponent);
    }
    public static QuestiontypeReviewHiddenBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeReviewHiddenBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from questiontype_review_hidden fits; the binding is cast to this
        // type.
        return (QuestiontypeReviewHiddenBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_review_hidden);
    }
}
