/*
 * Gives callers a typed handle on the questiontype_measurement layout. The static inflate
 * overloads create the views and the binding together, and the bind overloads wrap a tree that is
 * already inflated. Every overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its fuller form, so all of them resolve through the
 * same layout id. The implementing subclass writes mModel and decides how the views react.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_measurement (and its layout-xlarge variant), a decimal field
 * with its unit bound to a MeasurementModel.
 */
public abstract class QuestiontypeMeasurementBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel mModel;

    protected QuestiontypeMeasurementBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation registers the model for change callbacks and schedules the refresh; null
     * is accepted.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
     * itself.
     */
    @NonNull
    public static QuestiontypeMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeMeasurementBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_measurement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached.
     */
    @NonNull
    public static QuestiontypeMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QuestiontypeMeasurementBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_measurement, null, false, bindingComponent);
    }
    public static QuestiontypeMeasurementBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Meant only for a view inflated from questiontype_measurement, since the result is cast to
     * this type.
     */
    public static QuestiontypeMeasurementBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QuestiontypeMeasurementBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_measurement);
    }
}
