/*
 * Gives typed access to the view_all_questionnaires_list_item layout, whose one variable is a
 * ViewAllQuestionnairesItemVM kept in mModel. The inflate overloads all end in
 * DataBindingUtil.inflate with that layout id, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from the
 * layout. The concrete binding implements setModel, which stores the model, watches it and
 * schedules the update, while getModel returns the field as it is and is null before the first
 * setModel.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for one questionnaire row, driven by a ViewAllQuestionnairesItemVM.
 */
public abstract class ViewAllQuestionnairesListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Bindable, so that notifyPropertyChanged(BR.model) in setModel reaches listeners of this
     * property.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesItemVM mModel;

    protected ViewAllQuestionnairesListItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observables the binding can watch; the concrete
        // binding passes 3.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesItemVM getModel() {
        return mModel;
    }

    @NonNull
    public static ViewAllQuestionnairesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes adapters from whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAllQuestionnairesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewAllQuestionnairesListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.view_all_questionnaires_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAllQuestionnairesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAllQuestionnairesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root returned is held by no view group,
        // so the caller must add it.
        return android.databinding.DataBindingUtil.<ViewAllQuestionnairesListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.view_all_questionnaires_list_item, null, false, bindingComponent);
    }
    public static ViewAllQuestionnairesListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewAllQuestionnairesListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because ViewDataBinding's bind is typed as the base class.
        return (ViewAllQuestionnairesListItemBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.view_all_questionnaires_list_item);
    }
}
