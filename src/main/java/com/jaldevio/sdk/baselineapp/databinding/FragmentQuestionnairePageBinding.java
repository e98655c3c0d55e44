/*
 * Declares the typed binding for the questionnaire page layout. It exposes the questionContent
 * LinearLayout and the rvMain RecyclerView, holds the bindable QuestionnairePageVM, and leaves
 * setVm to a subclass. Static inflate overloads build views from
 * R.layout.fragment_questionnaire_page through DataBindingUtil, and bind wraps a view already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageVM;

public abstract class FragmentQuestionnairePageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout questionContent;
    @NonNull
    public final RecyclerView rvMain;
    /**
     * This holds the value last given to setVm, and is null until setVm is called.
     */
    @Bindable
    protected QuestionnairePageVM mVm;

    protected FragmentQuestionnairePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout questionContent
            , RecyclerView rvMain
    ) {
        // The subclass supplies how many observables it watches, and the two views it located.
        super(_bindingComponent, _root, _localFieldCount);
        this.questionContent = questionContent;
        this.rvMain = rvMain;
    }
    public abstract void setVm(@Nullable QuestionnairePageVM vm);

    @Nullable
    public QuestionnairePageVM getVm() {
        // getVm returns the stored view model and does not read the views.
        return mVm;
    }

    @NonNull
    public static FragmentQuestionnairePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionnairePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentQuestionnairePageBinding>inflate(inflater, R.layout.fragment_questionnaire_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionnairePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionnairePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return DataBindingUtil.<FragmentQuestionnairePageBinding>inflate(inflater, R.layout.fragment_questionnaire_page, null, false, bindingComponent);
    }
    public static FragmentQuestionnairePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentQuestionnairePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This wraps an existing view inflated from the questionnaire page layout instead of
        // inflating a new one.
        return (FragmentQuestionnairePageBinding)bind(bindingComponent, view, R.layout.fragment_questionnaire_page);
    }
}
