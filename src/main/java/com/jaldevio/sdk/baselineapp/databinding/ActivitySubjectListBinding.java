/*
 * Declares the typed binding for activity_subject_list: two public RecyclerViews, enrolledList and
 * withdrawnList, plus a bindable SubjectListActivityVM model. The model is written through
 * setModel, which a subclass implements, and read back with getModel. The lists are handed in by
 * the subclass constructor and are final. The static inflate and bind overloads either inflate the
 * layout or attach to an inflated view. Each overload without a component argument uses
 * DataBindingUtil's default component.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivityVM;

/**
 * Typed holder for activity_subject_list, a site's subjects driven by a SubjectListActivityVM.
 */
public abstract class ActivitySubjectListBinding extends ViewDataBinding {

    /**
     * Both lists are set once in the constructor and cannot be reassigned.
     */
    @NonNull
    public final RecyclerView enrolledList;
    @NonNull
    public final RecyclerView withdrawnList;

    /**
     * Written only through a subclass's setModel; getModel returns null until then.
     */
    @Bindable
    protected SubjectListActivityVM mModel;

    /**
     * The subclass must pass the lists in the order enrolled, then withdrawn. Both have the same
     * type, so swapping them would compile and bind each field to the other view.
     */
    protected ActivitySubjectListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView enrolledList, RecyclerView withdrawnList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enrolledList = enrolledList;
        this.withdrawnList = withdrawnList;
    }

    public abstract void setModel(@Nullable SubjectListActivityVM model);

    @Nullable
    public SubjectListActivityVM getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only lends
        // layout parameters.
        return DataBindingUtil.<ActivitySubjectListBinding>inflate(inflater, R.layout.activity_subject_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation with a null parent: the caller adds the returned root view to a
        // parent.
        return DataBindingUtil.<ActivitySubjectListBinding>inflate(inflater, R.layout.activity_subject_list, null, false, component);
    }

    public static ActivitySubjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubjectListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects this binding class; the cast expects a view inflated from
        // activity_subject_list.
        return (ActivitySubjectListBinding) bind(component, view, R.layout.activity_subject_list);
    }
}
