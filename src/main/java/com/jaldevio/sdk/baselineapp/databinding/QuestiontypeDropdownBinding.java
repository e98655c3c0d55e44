/*
 * Gives callers a typed handle on the questiontype_dropdown layout, including direct access to its
 * dropdown TextView. The static inflate overloads build the view tree and its binding together,
 * and the bind overloads attach a binding to a tree that already exists. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate to their fuller
 * forms. The model itself is stored by whichever subclass implements setModel.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_dropdown: the chosen option in the dropdown field, bound to a
 * DropDownModel.
 */
public abstract class QuestiontypeDropdownBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel mModel;

    /**
     * Stores the dropdown TextView it is handed. _localFieldCount goes to the base class, which
     * sizes its observer slots by it.
     */
    protected QuestiontypeDropdownBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dropdown
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdown = dropdown;
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel getModel() {
        return mModel;
    }

    /**
     * Set once in the constructor and never reassigned, so callers can hold on to it for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView dropdown;

    @NonNull
    public static QuestiontypeDropdownBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static QuestiontypeDropdownBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeDropdownBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_dropdown, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeDropdownBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached.
     */
    @NonNull
    public static QuestiontypeDropdownBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeDropdownBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_dropdown, null, false, bindingComponent);
    }
    public static QuestiontypeDropdownBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Meant only for a view inflated from questiontype_dropdown, since the result is cast to this
     * type.
     */
    public static QuestiontypeDropdownBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QuestiontypeDropdownBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_dropdown);
    }
}
