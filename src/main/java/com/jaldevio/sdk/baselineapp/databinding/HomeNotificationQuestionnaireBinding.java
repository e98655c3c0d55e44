/*
 * Declares the typed binding for the home_notification_questionnaire layout. It holds the row's
 * NotificationQuestionItemVM and offers static factories that either inflate the layout or attach
 * to an existing view, each returning this type; HomeNotificationQuestionnaireBindingImpl supplies
 * setModel and the view wiring.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for home_notification_questionnaire: one due questionnaire and its status.
 */
public abstract class HomeNotificationQuestionnaireBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setModel; getModel returns it unchanged, and it is null until a
     * model is set.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.NotificationQuestionItemVM mModel;

    /**
     * _localFieldCount is the number of observation slots the subclass tracks;
     * HomeNotificationQuestionnaireBindingImpl passes 4.
     */
    protected HomeNotificationQuestionnaireBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.NotificationQuestionItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.NotificationQuestionItemVM getModel() {
        return mModel;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the new view is added to
     * root.
     */
    @NonNull
    public static HomeNotificationQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNotificationQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeNotificationQuestionnaireBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_notification_questionnaire, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    @NonNull
    public static HomeNotificationQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNotificationQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeNotificationQuestionnaireBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_notification_questionnaire, null, false, bindingComponent);
    }
    /**
     * view is expected to be the root of a home_notification_questionnaire view, and the result is
     * cast to this type.
     */
    public static HomeNotificationQuestionnaireBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeNotificationQuestionnaireBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeNotificationQuestionnaireBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.home_notification_questionnaire);
    }
}
