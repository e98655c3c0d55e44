/*
 * Abstract binding for the device_capture_date layout, holding one bindable
 * DeviceEnrolmentDateViewModel that a subclass stores through setModel and binds to the views. The
 * inflate overloads all end in DataBindingUtil.inflate for that layout, with the default component
 * when none is passed. bind wraps a view that has already been inflated.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentDateViewModel;

/**
 * Typed holder for device_capture_date: a capture point of the enrolment form that holds a date.
 */
public abstract class DeviceCaptureDateBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentDateViewModel mModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the implementation passes
     * 3.
     */
    protected DeviceCaptureDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable DeviceEnrolmentDateViewModel model);

    @Nullable
    public DeviceEnrolmentDateViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceCaptureDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives the new view its layout parameters, and attachToRoot decides whether the view is
     * also added to it.
     */
    @NonNull
    public static DeviceCaptureDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDateBinding>inflate(inflater, R.layout.device_capture_date, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned view is not attached anywhere.
     */
    @NonNull
    public static DeviceCaptureDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDateBinding>inflate(inflater, R.layout.device_capture_date, null, false, component);
    }

    public static DeviceCaptureDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceCaptureDateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureDateBinding) bind(component, view, R.layout.device_capture_date);
    }
}
