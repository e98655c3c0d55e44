/*
 * Declares the typed binding for the questionnaire-end layout. It holds the root LinearLayout and
 * the bindable QuestionnaireEndVM, leaves setVm to a subclass, and offers static factories. The
 * inflate overloads build views from R.layout.fragment_questionnaire_end through DataBindingUtil,
 * and bind wraps a view already inflated from that layout. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.questionnaires.questionnaire_end.QuestionnaireEndVM;

public abstract class FragmentQuestionnaireEndBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @Bindable
    protected QuestionnaireEndVM mVm;

    protected FragmentQuestionnaireEndBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // FragmentQuestionnaireEndBindingImpl passes its root view here, taken from bindings[0].
        this.linearLayout = linearLayout;
    }
    public abstract void setVm(@Nullable QuestionnaireEndVM vm);

    @Nullable
    public QuestionnaireEndVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentQuestionnaireEndBinding>inflate(inflater, R.layout.fragment_questionnaire_end, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated view comes back unattached.
        return DataBindingUtil.<FragmentQuestionnaireEndBinding>inflate(inflater, R.layout.fragment_questionnaire_end, null, false, bindingComponent);
    }
    public static FragmentQuestionnaireEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentQuestionnaireEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This reuses a view already inflated from the questionnaire-end layout instead of
        // inflating a new one.
        return (FragmentQuestionnaireEndBinding)bind(bindingComponent, view, R.layout.fragment_questionnaire_end);
    }
}
