/*
 * Declares the typed binding for activity_site_list, whose one public view is a RecyclerView the
 * concrete subclass takes from the mapped view tree. The inflate overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overload that takes one.
 * The two bind overloads do the same for a view that is already inflated. No variable or bindable
 * model is declared, so callers reach the list only through the siteList field.
 */
package com.jaldevio.sdk.baselineapp.databinding;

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

/**
 * Typed holder for activity_site_list, the list of the site user's sites.
 */
public abstract class ActivitySiteListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView siteList;

    /**
     * The list arrives already found in the inflated tree. It is final, so it stays the same view
     * for the binding's whole life.
     */
    protected ActivitySiteListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView siteList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.siteList = siteList;
    }

    @NonNull
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout joins root; otherwise root only lends layout
        // parameters.
        return DataBindingUtil.<ActivitySiteListBinding>inflate(inflater, R.layout.activity_site_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with a null parent and no attach; the caller adds the returned root
        // view to a parent.
        return DataBindingUtil.<ActivitySiteListBinding>inflate(inflater, R.layout.activity_site_list, null, false, component);
    }

    public static ActivitySiteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySiteListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects this binding class; the cast expects a view inflated from
        // activity_site_list.
        return (ActivitySiteListBinding) bind(component, view, R.layout.activity_site_list);
    }
}
