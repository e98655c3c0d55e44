/*
 * Declares the typed binding for the time-of-day layout, holding its view model and offering
 * inflate and bind factories. Overloads that leave out the DataBindingComponent pass
 * DataBindingUtil's default component to the full overload. Each inflate path reaches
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentTimeViewModel;

/**
 * Typed holder for device_capture_time: a capture point of the enrolment form that holds a time of day.
 */
public abstract class DeviceCaptureTimeBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentTimeViewModel mModel;

    protected DeviceCaptureTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the model here and schedule a rebind.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentTimeViewModel model);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public DeviceEnrolmentTimeViewModel getModel() {
        return mModel;
    }

    /**
     * The inflated view joins root only when attachToRoot is true.
     */
    @NonNull
    public static DeviceCaptureTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceCaptureTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureTimeBinding>inflate(inflater, R.layout.device_capture_time, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, so the caller must attach the root view to a hierarchy.
     */
    @NonNull
    public static DeviceCaptureTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureTimeBinding>inflate(inflater, R.layout.device_capture_time, null, false, component);
    }

    public static DeviceCaptureTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view inflated from this layout; otherwise the cast fails.
     */
    public static DeviceCaptureTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureTimeBinding) bind(component, view, R.layout.device_capture_time);
    }
}
