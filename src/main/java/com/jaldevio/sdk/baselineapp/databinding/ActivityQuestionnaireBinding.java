/*
 * Gives screens typed access to activity_questionnaire: six views and the included toolbar's
 * binding in public final fields, plus a QuestionnaireVM variable named vm. setVm is abstract, so
 * the generated subclass decides how the model reaches the buttons and the pager. The constructor
 * links the toolbar binding to this one as contained. The static inflate and bind methods all name
 * the same layout resource. They fill in DataBindingUtil's default component, or a null,
 * unattached parent, where those are left out.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for activity_questionnaire: the pager of a questionnaire's screens, its Prev and Next
 * buttons and the included toolbar, driven by a QuestionnaireVM.
 */
public abstract class ActivityQuestionnaireBinding extends android.databinding.ViewDataBinding {

    /**
     * Named mVm rather than mModel, so its accessors are getVm and setVm; it stays null until
     * setVm runs in the subclass.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM mVm;

    /**
     * btnNext and btnPrev share a type, so the subclass must pass them in this order or they would
     * be swapped without any error.
     */
    protected ActivityQuestionnaireBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.Button btnPrev
        , android.widget.RelativeLayout coordinator
        , android.widget.TextView instructions
        , android.widget.LinearLayout llButtons
        , com.jaldevio.sdk.baselineapp.databinding.ToolbarBinding toolbar
        , com.jaldevio.sdk.baselineapp.views.LockableViewPager vpMain
        ) {
        // The local field count is passed through unchanged; the subclass decides what is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.coordinator = coordinator;
        this.instructions = instructions;
        this.llButtons = llButtons;
        this.toolbar = toolbar;
        this.vpMain = vpMain;
        // Runs after the field assignment because it reads this.toolbar, linking that included
        // binding to this one as contained.
        setContainedBinding(this.toolbar);
    }
    /**
     * Abstract: how a new QuestionnaireVM is applied is decided in the subclass.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM getVm() {
        // Returns the stored model unchecked, null before the first setVm.
        return mVm;
    }

    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.Button btnPrev;
    /**
     * A RelativeLayout here, while the field of the same name in ActivityHomescreenBinding is a
     * CoordinatorLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout coordinator;
    @NonNull
    public final android.widget.TextView instructions;
    @NonNull
    public final android.widget.LinearLayout llButtons;
    /**
     * The included toolbar's own binding, not a View; its views are reached through it.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.databinding.ToolbarBinding toolbar;
    /**
     * A LockableViewPager from this app's views package, not the plain ViewPager of the home
     * screen.
     */
    @NonNull
    public final com.jaldevio.sdk.baselineapp.views.LockableViewPager vpMain;

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only supplies the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_questionnaire and casts the result to this
        // type; attachToRoot true adds the view to root.
        return android.databinding.DataBindingUtil.<ActivityQuestionnaireBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_questionnaire, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root and false return a detached view.
        return android.databinding.DataBindingUtil.<ActivityQuestionnaireBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_questionnaire, null, false, bindingComponent);
    }
    public static ActivityQuestionnaireBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionnaireBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_questionnaire.
        return (ActivityQuestionnaireBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.activity_questionnaire);
    }
}
