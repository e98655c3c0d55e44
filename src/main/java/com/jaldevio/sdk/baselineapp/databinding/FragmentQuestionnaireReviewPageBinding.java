/*
 * Declares the binding type for the questionnaire review page layout: it holds the page's
 * RecyclerView and the QuestionnaireReviewPageVM last set, and leaves setVm to a subclass. Its
 * static inflate and bind helpers all resolve to DataBindingUtil with the
 * fragment_questionnaire_review_page layout, using the default DataBindingComponent unless one is
 * passed in.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentQuestionnaireReviewPageBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM mVm;

    protected FragmentQuestionnaireReviewPageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvMain
        ) {
        // _localFieldCount is how many observables the concrete binding may register; the review
        // page subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMain = rvMain;
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM Vm);
    /**
     * Returns null until setVm has been called, or after it was called with null.
     */
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM getVm() {
        return mVm;
    }

    /**
     * Assigned once in the constructor from the view the subclass found in the layout.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMain;

    /**
     * Uses root for layout parameters; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentQuestionnaireReviewPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionnaireReviewPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentQuestionnaireReviewPageBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_questionnaire_review_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionnaireReviewPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static FragmentQuestionnaireReviewPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentQuestionnaireReviewPageBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_questionnaire_review_page, null, false, bindingComponent);
    }
    public static FragmentQuestionnaireReviewPageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentQuestionnaireReviewPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // fragment_questionnaire_review_page.
        return (FragmentQuestionnaireReviewPageBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_questionnaire_review_page);
    }
}
