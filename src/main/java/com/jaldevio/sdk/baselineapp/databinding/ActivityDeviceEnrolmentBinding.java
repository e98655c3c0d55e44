/*
 * Gives callers a typed handle on the activity_device_enrolment layout, whose one public view is
 * fragmentContainer. Every static inflate and bind overload ends in a lookup by
 * R.layout.activity_device_enrolment. Overloads given no component pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldevio.sdk.baselineapp.R;

/**
 * Typed holder for activity_device_enrolment, the screen that holds the enrolment form.
 */
public abstract class ActivityDeviceEnrolmentBinding extends ViewDataBinding {

    /**
     * Final and set only by the constructor, so it refers to the same FrameLayout for the whole
     * life of the binding.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * ActivityDeviceEnrolmentBindingImpl passes 0, as the layout observes nothing.
     */
    protected ActivityDeviceEnrolmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityDeviceEnrolmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so both paths inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceEnrolmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit type argument fixes the return type; with attachToRoot true the inflated
        // tree is added to root.
        return DataBindingUtil.<ActivityDeviceEnrolmentBinding>inflate(inflater, R.layout.activity_device_enrolment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceEnrolmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component form below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceEnrolmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the new root belongs to no container.
        return DataBindingUtil.<ActivityDeviceEnrolmentBinding>inflate(inflater, R.layout.activity_device_enrolment, null, false, component);
    }

    public static ActivityDeviceEnrolmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeviceEnrolmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The lookup is by layout id, so the cast holds only for a view inflated from
        // activity_device_enrolment.
        return (ActivityDeviceEnrolmentBinding) bind(component, view, R.layout.activity_device_enrolment);
    }
}
