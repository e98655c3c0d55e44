/*
 * Declares the typed binding for the device_capture_devicenumber layout and holds the
 * DeviceEnrolmentPhoneNumberViewModel it displays. Every static inflate or bind method hands that
 * layout id to DataBindingUtil, which returns the generated binding. Overloads without a component
 * use DataBindingUtil's default component and then forward to the overload that takes one.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentPhoneNumberViewModel;

/**
 * Typed holder for device_capture_devicenumber: a capture point of the enrolment form that holds a phone number.
 */
public abstract class DeviceCaptureDevicenumberBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentPhoneNumberViewModel mModel;

    protected DeviceCaptureDevicenumberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, watches it for changes and schedules a rebind. A null model
     * is accepted and leaves the title, answer and error empty.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentPhoneNumberViewModel model);

    @Nullable
    public DeviceEnrolmentPhoneNumberViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceCaptureDevicenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated row is added to root; when it is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static DeviceCaptureDevicenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDevicenumberBinding>inflate(inflater, R.layout.device_capture_devicenumber, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureDevicenumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds getRoot() to a parent
     * itself.
     */
    @NonNull
    public static DeviceCaptureDevicenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDevicenumberBinding>inflate(inflater, R.layout.device_capture_devicenumber, null, false, component);
    }

    public static DeviceCaptureDevicenumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds or returns the binding for a view that was already inflated from
     * device_capture_devicenumber.
     */
    public static DeviceCaptureDevicenumberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureDevicenumberBinding) bind(component, view, R.layout.device_capture_devicenumber);
    }
}
