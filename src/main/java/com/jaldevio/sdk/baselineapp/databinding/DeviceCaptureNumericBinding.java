/*
 * Declares the typed binding for the device_capture_numeric layout and holds the
 * DeviceEnrolmentNumericViewModel it shows. Every static inflate or bind method passes that layout
 * id to DataBindingUtil, which returns the generated binding. Overloads without a component supply
 * DataBindingUtil's default component and then forward to the overload that takes one.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentNumericViewModel;

/**
 * Typed holder for device_capture_numeric: a capture point of the enrolment form that holds a whole number.
 */
public abstract class DeviceCaptureNumericBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentNumericViewModel mModel;

    protected DeviceCaptureNumericBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, watches it for changes and schedules a rebind. A null model
     * is accepted and empties the title, answer and error.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentNumericViewModel model);

    @Nullable
    public DeviceEnrolmentNumericViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceCaptureNumericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DeviceCaptureNumericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureNumericBinding>inflate(inflater, R.layout.device_capture_numeric, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureNumericBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a parent
     * itself.
     */
    @NonNull
    public static DeviceCaptureNumericBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureNumericBinding>inflate(inflater, R.layout.device_capture_numeric, null, false, component);
    }

    public static DeviceCaptureNumericBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds or returns the binding for a view already inflated from device_capture_numeric.
     */
    public static DeviceCaptureNumericBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureNumericBinding) bind(component, view, R.layout.device_capture_numeric);
    }
}
