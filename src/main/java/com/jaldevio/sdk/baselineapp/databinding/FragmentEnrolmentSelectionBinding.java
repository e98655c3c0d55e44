/*
 * Gives the fragment_enrolment_selection layout a typed entry point. Every static inflate and bind
 * overload ends in DataBindingUtil with this layout's id and returns the result cast to this type.
 * The subclass supplies setVm. The EnrolmentSelectionVM kept in mVm is the only variable the
 * layout reads, and getVm just hands it back. Overloads that take no component pass
 * DataBindingUtil's default component, so the two forms behave the same when no component was
 * chosen.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_enrolment_selection, driven by an EnrolmentSelectionVM.
 */
public abstract class FragmentEnrolmentSelectionBinding extends android.databinding.ViewDataBinding {

    /**
     * Protected so the subclass can assign it in setVm. It stays null until a vm is set, and each
     * read in the subclass checks for that.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.activation.sections.EnrolmentSelectionVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on.
     */
    protected FragmentEnrolmentSelectionBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementation must store the vm, mark it dirty and ask for a rebind. Null is accepted
     * and empties the bound values.
     */
    public abstract void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.EnrolmentSelectionVM Vm);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.activation.sections.EnrolmentSelectionVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEnrolmentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnrolmentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<FragmentEnrolmentSelectionBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_enrolment_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnrolmentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnrolmentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the view comes back detached and without parent layout
        // parameters.
        return android.databinding.DataBindingUtil.<FragmentEnrolmentSelectionBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_enrolment_selection, null, false, bindingComponent);
    }
    public static FragmentEnrolmentSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEnrolmentSelectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view was inflated from fragment_enrolment_selection, since that layout
        // id is what gets passed on.
        return (FragmentEnrolmentSelectionBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_enrolment_selection);
    }
}
