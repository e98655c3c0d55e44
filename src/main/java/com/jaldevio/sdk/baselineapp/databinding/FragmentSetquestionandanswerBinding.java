/*
 * Declares the typed binding for the fragment_setquestionandanswer layout and holds the bound
 * SetQuestionAnswerVM in mVm, which subclasses fill through setVm and callers read through getVm.
 * Every static inflate and bind overload ends in DataBindingUtil with this layout id. When the
 * caller passes no DataBindingComponent, the default component is used, and the result is cast to
 * this type.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_setquestionandanswer, driven by a SetQuestionAnswerVM.
 */
public abstract class FragmentSetquestionandanswerBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentSetquestionandanswerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSetquestionandanswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static FragmentSetquestionandanswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSetquestionandanswerBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_setquestionandanswer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSetquestionandanswerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false are passed, so the view is inflated detached and without parent
     * layout params.
     */
    @NonNull
    public static FragmentSetquestionandanswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSetquestionandanswerBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_setquestionandanswer, null, false, bindingComponent);
    }
    public static FragmentSetquestionandanswerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated; the cast holds only if the view came from
     * fragment_setquestionandanswer.
     */
    public static FragmentSetquestionandanswerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSetquestionandanswerBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_setquestionandanswer);
    }
}
