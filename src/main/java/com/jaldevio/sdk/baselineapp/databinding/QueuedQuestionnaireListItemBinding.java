/*
 * Declares the typed binding for one row of the queued questionnaire list, whose only variable is
 * a String. The inflate overloads differ in whether a parent and a DataBindingComponent are given.
 * All of them hand R.layout.queued_questionnaire_list_item to DataBindingUtil, which builds the
 * concrete binding, while bind wraps a view inflated elsewhere from that layout. Callers then pass
 * the row text through setModel.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for one queued questionnaire row: its name.
 */
public abstract class QueuedQuestionnaireListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The row's text. getModel returns it as stored, and the subclass shows it on the next rebind.
     */
    @Bindable
    protected java.lang.String mModel;

    protected QueuedQuestionnaireListItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations keep the value in mModel and schedule a rebind; null is allowed.
     */
    public abstract void setModel(@Nullable java.lang.String Model);
    @Nullable
    public java.lang.String getModel() {
        return mModel;
    }

    @NonNull
    public static QueuedQuestionnaireListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueuedQuestionnaireListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QueuedQuestionnaireListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.queued_questionnaire_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QueuedQuestionnaireListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueuedQuestionnaireListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is returned unattached and the caller must add it to a
        // hierarchy itself.
        return android.databinding.DataBindingUtil.<QueuedQuestionnaireListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.queued_questionnaire_list_item, null, false, bindingComponent);
    }
    public static QueuedQuestionnaireListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QueuedQuestionnaireListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the queued_questionnaire_list_item layout for this cast to hold.
        return (QueuedQuestionnaireListItemBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.queued_questionnaire_list_item);
    }
}
