/*
 * Declares the typed binding for the single-line text layout, holding its view model and offering
 * inflate and bind factories. Factories that omit the DataBindingComponent use DataBindingUtil's
 * default component and delegate to the overload that takes one. Each inflate path reaches
 * DataBindingUtil.inflate with this layout's id.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentTextViewModel;

/**
 * Typed holder for device_capture_text: a capture point of the enrolment form that holds a line of text.
 */
public abstract class DeviceCaptureTextBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentTextViewModel mModel;

    protected DeviceCaptureTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by DeviceCaptureTextBindingImpl, which registers the model for changes and
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentTextViewModel model);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public DeviceEnrolmentTextViewModel getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is true the inflated view is added to root.
     */
    @NonNull
    public static DeviceCaptureTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceCaptureTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureTextBinding>inflate(inflater, R.layout.device_capture_text, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view still has to be added to a hierarchy by the
     * caller.
     */
    @NonNull
    public static DeviceCaptureTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureTextBinding>inflate(inflater, R.layout.device_capture_text, null, false, component);
    }

    public static DeviceCaptureTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this same layout; the cast depends on it.
     */
    public static DeviceCaptureTextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureTextBinding) bind(component, view, R.layout.device_capture_text);
    }
}
