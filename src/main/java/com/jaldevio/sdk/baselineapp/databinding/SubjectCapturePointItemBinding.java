/*
 * Declares the typed binding for one capture point row, whose variable is a
 * SubjectCapturePointItemVM. Every inflate overload reaches DataBindingUtil with
 * R.layout.subject_capture_point_item, which builds the concrete binding, while bind wraps a view
 * already inflated from that layout. The shorter overloads fill in the default
 * DataBindingComponent. The model is then handed over through setModel, which the subclass
 * implements to watch it and schedule a rebind.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for one capture point row, driven by a SubjectCapturePointItemVM.
 */
public abstract class SubjectCapturePointItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Read by getModel and by the subclass on every rebind; it remains null until setModel assigns
     * it.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.mydetails.SubjectCapturePointItemVM mModel;

    protected SubjectCapturePointItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclass contract: store the model in mModel, observe it, and request a rebind; null is
     * allowed.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.mydetails.SubjectCapturePointItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.mydetails.SubjectCapturePointItemVM getModel() {
        return mModel;
    }

    @NonNull
    public static SubjectCapturePointItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubjectCapturePointItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SubjectCapturePointItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.subject_capture_point_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubjectCapturePointItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubjectCapturePointItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root is returned unattached, and the caller must add it to a
        // hierarchy.
        return android.databinding.DataBindingUtil.<SubjectCapturePointItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.subject_capture_point_item, null, false, bindingComponent);
    }
    public static SubjectCapturePointItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubjectCapturePointItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from subject_capture_point_item for the cast to succeed.
        return (SubjectCapturePointItemBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.subject_capture_point_item);
    }
}
