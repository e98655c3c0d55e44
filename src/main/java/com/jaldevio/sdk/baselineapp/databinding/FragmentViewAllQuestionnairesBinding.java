/*
 * Declares the typed binding for fragment_view_all_questionnaires. It holds a
 * ViewAllQuestionnairesFragmentVM in mVm and has no view fields of its own. The inflate overloads
 * without a component use DataBindingUtil's default one. The others pass the layout id to
 * DataBindingUtil, which creates the concrete subclass. The bind overloads do the same for a view
 * that already exists. setVm is abstract, so storing the vm and scheduling rebinds fall to that
 * subclass.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_view_all_questionnaires, driven by a ViewAllQuestionnairesFragmentVM.
 */
public abstract class FragmentViewAllQuestionnairesBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesFragmentVM mVm;

    /**
     * No views are passed up, because this layout exposes no view fields; _localFieldCount is the
     * number of observables the subclass tracks.
     */
    protected FragmentViewAllQuestionnairesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the vm and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesFragmentVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentViewAllQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewAllQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout params, and the view is returned
        // detached.
        return android.databinding.DataBindingUtil.<FragmentViewAllQuestionnairesBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_view_all_questionnaires, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentViewAllQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewAllQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given: the root gets no container layout params and is not attached.
        return android.databinding.DataBindingUtil.<FragmentViewAllQuestionnairesBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_view_all_questionnaires, null, false, bindingComponent);
    }
    public static FragmentViewAllQuestionnairesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentViewAllQuestionnairesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from fragment_view_all_questionnaires; the layout
        // id selects the binding class that the cast expects.
        return (FragmentViewAllQuestionnairesBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_view_all_questionnaires);
    }
}
