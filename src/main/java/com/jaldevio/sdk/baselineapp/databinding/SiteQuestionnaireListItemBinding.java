/*
 * Declares the typed binding for one row of a site subject's questionnaire list, holding a title
 * String. The four inflate overloads and two bind overloads all go through DataBindingUtil or
 * ViewDataBinding with R.layout.site_questionnaire_list_item, and the shorter forms fill in the
 * default DataBindingComponent. The concrete subclass receives the title through setTitle and
 * shows it on its next rebind.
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

import com.jaldevio.sdk.baselineapp.R;

/**
 * Typed holder for site_questionnaire_list_item, one row of a site subject's questionnaires: a questionnaire's name.
 */
public abstract class SiteQuestionnaireListItemBinding extends ViewDataBinding {

    /**
     * Stored as given by setTitle and returned unchanged by getTitle.
     */
    @Bindable
    protected String mTitle;

    protected SiteQuestionnaireListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must assign mTitle and schedule a rebind; a null title is allowed.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static SiteQuestionnaireListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteQuestionnaireListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SiteQuestionnaireListItemBinding>inflate(inflater, R.layout.site_questionnaire_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SiteQuestionnaireListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteQuestionnaireListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root comes back without a parent, so the caller attaches it where it belongs.
        return DataBindingUtil.<SiteQuestionnaireListItemBinding>inflate(inflater, R.layout.site_questionnaire_list_item, null, false, component);
    }

    public static SiteQuestionnaireListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SiteQuestionnaireListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from site_questionnaire_list_item.
        return (SiteQuestionnaireListItemBinding) bind(component, view, R.layout.site_questionnaire_list_item);
    }
}
