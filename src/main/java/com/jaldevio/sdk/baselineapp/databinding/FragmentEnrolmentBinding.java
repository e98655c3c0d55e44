/*
 * Serves as the typed base for the fragment_enrolment layout, holding its EnrolmentFragmentVM and
 * building or attaching the binding. Overloads without a component use DataBindingUtil's default
 * one and forward to the overload that passes R.layout.fragment_enrolment.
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
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolmentFragmentVM;

/**
 * Typed holder for fragment_enrolment, the enrolment form driven by an EnrolmentFragmentVM.
 */
public abstract class FragmentEnrolmentBinding extends ViewDataBinding {

    /**
     * Bindable, so the notifyPropertyChanged(BR.vm) that setVm sends reaches this binding's
     * listeners.
     */
    @Bindable
    protected EnrolmentFragmentVM mVm;

    protected FragmentEnrolmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation registers the view model for change notifications and schedules a rebind.
     */
    public abstract void setVm(@Nullable EnrolmentFragmentVM vm);

    @Nullable
    public EnrolmentFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEnrolmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the view is built with root's layout parameters but is not added to
     * root.
     */
    @NonNull
    public static FragmentEnrolmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentEnrolmentBinding>inflate(inflater, R.layout.fragment_enrolment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnrolmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnrolmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false: the view is built detached.
        return DataBindingUtil.<FragmentEnrolmentBinding>inflate(inflater, R.layout.fragment_enrolment, null, false, component);
    }

    public static FragmentEnrolmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEnrolmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts whatever binding DataBindingUtil finds for a view inflated from
        // fragment_enrolment.
        return (FragmentEnrolmentBinding) bind(component, view, R.layout.fragment_enrolment);
    }
}
