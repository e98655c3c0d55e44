/*
 * Declares typed handles for the activity_site_auth layout's views and a bindable SiteAuthVM
 * model, plus static helpers that inflate or bind that layout through DataBindingUtil. A concrete
 * subclass supplies setModel and the binding logic; the constructor only stores the views it is
 * given and attaches the toolbar binding.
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
import android.widget.Button;
import android.widget.ImageView;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthVM;

public abstract class ActivitySiteAuthBinding extends ViewDataBinding {
    @NonNull
    public final Button forgottenPasswordBtn;
    @NonNull
    public final Button gssoBtn;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Written through the subclass's setModel; getModel returns it, so the result is null until a
     * model has been set.
     */
    @Bindable
    protected SiteAuthVM mModel;

    protected ActivitySiteAuthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      Button forgottenPasswordBtn, Button gssoBtn, Button loginBtn, ImageView logo,
                                      ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgottenPasswordBtn = forgottenPasswordBtn;
        this.gssoBtn = gssoBtn;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.toolbar = toolbar;
        // Registers the included toolbar binding so that it is tracked together with this one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setModel(@Nullable SiteAuthVM model);

    @Nullable
    public SiteAuthVM getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySiteAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload passes it to DataBindingUtil with
        // the activity_site_auth layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySiteAuthBinding>inflate(inflater, R.layout.activity_site_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySiteAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, so no container's layout params are applied.
        return DataBindingUtil.<ActivitySiteAuthBinding>inflate(inflater, R.layout.activity_site_auth, null, false, component);
    }

    public static ActivitySiteAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySiteAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts whatever binding DataBindingUtil associates with the view for the
        // activity_site_auth layout id.
        return (ActivitySiteAuthBinding) bind(component, view, R.layout.activity_site_auth);
    }
}
