/*
 * Declares the typed binding for the device_capture_option_item layout and holds the Option from
 * DeviceEnrolmentOptionsSelectorViewModel that the row shows. Each static inflate or bind method
 * passes that layout id to DataBindingUtil, which returns the generated binding. Overloads without
 * a component fall back to DataBindingUtil's default component and then delegate to the overload
 * that takes one.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentOptionsSelectorViewModel.Option;

/**
 * Typed holder for device_capture_option_item, one option of a capture point that can be ticked.
 */
public abstract class DeviceCaptureOptionItemBinding extends ViewDataBinding {

    @Bindable
    protected Option mModel;

    protected DeviceCaptureOptionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the generated subclass, which stores the Option and schedules a rebind. Null
     * is accepted.
     */
    public abstract void setModel(@Nullable Option model);

    @Nullable
    public Option getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceCaptureOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated item is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DeviceCaptureOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureOptionItemBinding>inflate(inflater, R.layout.device_capture_option_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller places getRoot() itself, for
     * example as a row of a list.
     */
    @NonNull
    public static DeviceCaptureOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureOptionItemBinding>inflate(inflater, R.layout.device_capture_option_item, null, false, component);
    }

    public static DeviceCaptureOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds or returns the binding for a view already inflated from device_capture_option_item.
     */
    public static DeviceCaptureOptionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureOptionItemBinding) bind(component, view, R.layout.device_capture_option_item);
    }
}
