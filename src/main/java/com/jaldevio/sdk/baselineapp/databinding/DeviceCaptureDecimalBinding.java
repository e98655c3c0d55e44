/*
 * Declares the typed binding for the device_capture_decimal layout and holds the
 * DeviceEnrolmentDecimalViewModel it shows. Each static inflate or bind method passes that layout
 * id to DataBindingUtil, which returns the generated binding. Overloads without a component fill
 * in DataBindingUtil's default component and then delegate to the overload that takes one.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentDecimalViewModel;

/**
 * Typed holder for device_capture_decimal: a capture point of the enrolment form that holds a decimal number.
 */
public abstract class DeviceCaptureDecimalBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentDecimalViewModel mModel;

    protected DeviceCaptureDecimalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, watches it for changes and schedules a rebind. Null is
     * accepted and leaves the title, answer and error empty.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentDecimalViewModel model);

    @Nullable
    public DeviceEnrolmentDecimalViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceCaptureDecimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DeviceCaptureDecimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDecimalBinding>inflate(inflater, R.layout.device_capture_decimal, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureDecimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a parent
     * itself.
     */
    @NonNull
    public static DeviceCaptureDecimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDecimalBinding>inflate(inflater, R.layout.device_capture_decimal, null, false, component);
    }

    public static DeviceCaptureDecimalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds or returns the binding for a view that was already inflated from
     * device_capture_decimal.
     */
    public static DeviceCaptureDecimalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureDecimalBinding) bind(component, view, R.layout.device_capture_decimal);
    }
}
