/*
 * Declares the typed face of activity_haeattack_report that screens hold: the model getter, an
 * abstract setModel left to the generated subclass, the included toolbar's binding, and static
 * inflate and bind entry points. Every entry point names the same layout resource. Overloads
 * without a DataBindingComponent fill in DataBindingUtil's default component. Overloads without a
 * parent pass a null root and false for attaching, so the view comes back detached.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for activity_haeattack_report: the read-only report of one HAE attack.
 */
public abstract class ActivityHaeattackReportBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setModel; it stays null until a model is set, so getModel may
     * return null.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.HAEAttackReportVM mModel;

    /**
     * Stores the included toolbar's binding before linking it to this binding as a contained
     * binding; the field must be set first, since setContainedBinding reads it.
     */
    protected ActivityHaeattackReportBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    /**
     * Abstract: how a new model reaches the views is decided in the subclass.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.HAEAttackReportVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.HAEAttackReportVM getModel() {
        return mModel;
    }

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public static ActivityHaeattackReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHaeattackReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil casts the result to this type; with attachToRoot true the view is added
        // to root.
        return android.databinding.DataBindingUtil.<ActivityHaeattackReportBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_haeattack_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHaeattackReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHaeattackReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root and false mean the returned view is not attached to any parent.
        return android.databinding.DataBindingUtil.<ActivityHaeattackReportBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_haeattack_report, null, false, bindingComponent);
    }
    public static ActivityHaeattackReportBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHaeattackReportBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes this layout's id so the binding for activity_haeattack_report is created; the
        // cast assumes the view was inflated from that layout.
        return (ActivityHaeattackReportBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.activity_haeattack_report);
    }
}
