/*
 * Declares the typed binding for the option selector layout: it holds the selector's view model
 * and offers inflate and bind factories. Each factory without a DataBindingComponent fills in
 * DataBindingUtil's default component and forwards to its full form. Every inflate path ends in
 * DataBindingUtil.inflate with this layout's id, and both bind paths name the same id.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentOptionsSelectorViewModel;

/**
 * Typed holder for device_capture_option_selector: a capture point of the enrolment form chosen among options.
 */
public abstract class DeviceCaptureOptionSelectorBinding extends ViewDataBinding {

    @Bindable
    protected DeviceEnrolmentOptionsSelectorViewModel mModel;

    protected DeviceCaptureOptionSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by DeviceCaptureOptionSelectorBindingImpl, which stores the model, registers it
     * for changes and schedules a rebind.
     */
    public abstract void setModel(@Nullable DeviceEnrolmentOptionsSelectorViewModel model);

    /**
     * Returns null until setModel has been called with a model.
     */
    @Nullable
    public DeviceEnrolmentOptionsSelectorViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component; when attachToRoot is true the new view is added to root.
     */
    @NonNull
    public static DeviceCaptureOptionSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceCaptureOptionSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureOptionSelectorBinding>inflate(inflater, R.layout.device_capture_option_selector, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCaptureOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the view is inflated unattached, so the caller must place the binding's root
     * view into a hierarchy itself.
     */
    @NonNull
    public static DeviceCaptureOptionSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DeviceCaptureOptionSelectorBinding>inflate(inflater, R.layout.device_capture_option_selector, null, false, component);
    }

    public static DeviceCaptureOptionSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout; the cast relies on that layout id mapping to
     * this binding type.
     */
    public static DeviceCaptureOptionSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DeviceCaptureOptionSelectorBinding) bind(component, view, R.layout.device_capture_option_selector);
    }
}
