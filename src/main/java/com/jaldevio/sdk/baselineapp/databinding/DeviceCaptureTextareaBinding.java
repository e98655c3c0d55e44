/*
 * Declares the typed binding for the multi-line text layout, holding its view model and offering
 * inflate and bind factories. Overloads without a DataBindingComponent take DataBindingUtil's
 * default component and hand on to the overload that accepts one. Every inflate path ends in
 * DataBindingUtil.inflate for this layout's id.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentTextAreaViewModel;

/**
 * Typed holder for device_capture_textarea: a capture point of the enrolment form that holds text over several lines.
 */
public abstract class DeviceCaptureTextareaBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentTextAreaViewModel mModel;

    protected DeviceCaptureTextareaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by DeviceCaptureTextareaBindingImpl, which registers the model for changes,
     * stores it and schedules a rebind.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentTextAreaViewModel model);

    /**
     * Stays null until setModel receives a model.
     */
    @Nullable
    public DeviceEnrolmentTextAreaViewModel getModel() {
        return mModel;
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true.
     */
    @NonNull
    public static DeviceCaptureTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceCaptureTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureTextareaBinding>inflate(inflater, R.layout.device_capture_textarea, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureTextareaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root is unattached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static DeviceCaptureTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureTextareaBinding>inflate(inflater, R.layout.device_capture_textarea, null, false, component);
    }

    public static DeviceCaptureTextareaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view inflated from this layout fits; the cast assumes it.
     */
    public static DeviceCaptureTextareaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureTextareaBinding) bind(component, view, R.layout.device_capture_textarea);
    }
}
