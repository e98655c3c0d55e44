/*
 * Abstract binding for the device_capture_datetime layout, holding one bindable
 * DeviceEnrolmentDateTimeViewModel that a subclass stores through setModel and binds to the views.
 * Each inflate overload ends in DataBindingUtil.inflate for that layout and falls back to the
 * default component when none is passed. bind wraps a view that is already inflated.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentDateTimeViewModel;

/**
 * Typed holder for device_capture_datetime: a capture point of the enrolment form that holds a date and time.
 */
public abstract class DeviceCaptureDatetimeBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentDateTimeViewModel mModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the implementation passes
     * 3.
     */
    protected DeviceCaptureDatetimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable DeviceEnrolmentDateTimeViewModel model);

    @Nullable
    public DeviceEnrolmentDateTimeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceCaptureDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives the new view its layout parameters, and attachToRoot decides whether the view is
     * also added to it.
     */
    @NonNull
    public static DeviceCaptureDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDatetimeBinding>inflate(inflater, R.layout.device_capture_datetime, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned view itself.
     */
    @NonNull
    public static DeviceCaptureDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureDatetimeBinding>inflate(inflater, R.layout.device_capture_datetime, null, false, component);
    }

    public static DeviceCaptureDatetimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceCaptureDatetimeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureDatetimeBinding) bind(component, view, R.layout.device_capture_datetime);
    }
}
