/*
 * Declares the ReviewModel variable, named vm, of the questiontype_review layout and exposes one
 * of its views as the public field linearLayout. A subclass constructor supplies that view, and
 * setVm, implemented there, binds the model. Static inflate overloads build the layout and bind
 * overloads wrap views already inflated from it. Overloads without a DataBindingComponent pass the
 * default component through.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_review, a review row bound to a ReviewModel.
 */
public abstract class QuestiontypeReviewBinding extends android.databinding.ViewDataBinding {

    /**
     * The model last passed to setVm, read back by getVm; it may be null.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel mVm;

    /**
     * linearLayout is the extra argument because that view is kept as a public field of the
     * binding.
     */
    protected QuestiontypeReviewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the view reference is fixed for the binding's lifetime and
        // callers can read it without a null check beyond @NonNull.
        this.linearLayout = linearLayout;
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel getVm() {
        return mVm;
    }

    /**
     * Gives callers direct access to that LinearLayout, for example to add child views to it,
     * without a findViewById lookup.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public static QuestiontypeReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or in the root-less form below, always with
        // R.layout.questiontype_review.
        return android.databinding.DataBindingUtil.<QuestiontypeReviewBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeReviewBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_review, null, false, bindingComponent);
    }
    public static QuestiontypeReviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeReviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from questiontype_review; the base bind's result is cast to this
        // type.
        return (QuestiontypeReviewBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_review);
    }
}
