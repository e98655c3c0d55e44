/*
 * Declares the typed binding for the device_capture_emailaddress layout and keeps the
 * DeviceEnrolmentEmailAddressViewModel it shows. Each static inflate or bind method passes that
 * layout id to DataBindingUtil, which returns the generated binding. Overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the overload that takes
 * one.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentEmailAddressViewModel;

/**
 * Typed holder for device_capture_emailaddress: a capture point of the enrolment form that holds an email address.
 */
public abstract class DeviceCaptureEmailaddressBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentEmailAddressViewModel mModel;

    protected DeviceCaptureEmailaddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, watches it for changes and schedules a rebind. Null is
     * allowed and leaves the title, answer and error blank.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentEmailAddressViewModel model);

    @Nullable
    public DeviceEnrolmentEmailAddressViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceCaptureEmailaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated row joins root; with false, root only contributes layout
     * parameters.
     */
    @NonNull
    public static DeviceCaptureEmailaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureEmailaddressBinding>inflate(inflater, R.layout.device_capture_emailaddress, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureEmailaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * parent itself.
     */
    @NonNull
    public static DeviceCaptureEmailaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureEmailaddressBinding>inflate(inflater, R.layout.device_capture_emailaddress, null, false, component);
    }

    public static DeviceCaptureEmailaddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds or returns the binding for a view already inflated from device_capture_emailaddress.
     */
    public static DeviceCaptureEmailaddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureEmailaddressBinding) bind(component, view, R.layout.device_capture_emailaddress);
    }
}
