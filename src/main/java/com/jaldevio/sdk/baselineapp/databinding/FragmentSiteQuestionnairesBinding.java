/*
 * Declares the typed binding for fragment_site_questionnaires. It holds a SiteQuestionnairesVM in
 * mVm and offers static factories that inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil's default one. The others pass the layout id to
 * DataBindingUtil, which creates the concrete subclass. That subclass implements setVm and owns
 * the rebinding logic.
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
import com.jaldevio.sdk.baselineapp.site.questionnaires.SiteQuestionnairesVM;

/**
 * Typed holder for fragment_site_questionnaires, a site subject's questionnaires driven by a SiteQuestionnairesVM.
 */
public abstract class FragmentSiteQuestionnairesBinding extends ViewDataBinding {

    @Bindable
    protected SiteQuestionnairesVM mVm;

    /**
     * The questionnaires implementation passes 1, the number of observables it tracks.
     */
    protected FragmentSiteQuestionnairesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the vm, observe it and schedule a rebind.
     */
    public abstract void setVm(@Nullable SiteQuestionnairesVM vm);

    @Nullable
    public SiteQuestionnairesVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSiteQuestionnairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSiteQuestionnairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends layout params, and the inflated view is
        // returned without being attached to it.
        return DataBindingUtil.<FragmentSiteQuestionnairesBinding>inflate(inflater, R.layout.fragment_site_questionnaires, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteQuestionnairesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSiteQuestionnairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given: the root gets no container layout params and is left detached.
        return DataBindingUtil.<FragmentSiteQuestionnairesBinding>inflate(inflater, R.layout.fragment_site_questionnaires, null, false, component);
    }

    public static FragmentSiteQuestionnairesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSiteQuestionnairesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from fragment_site_questionnaires; the layout id
        // selects the binding class that the cast relies on.
        return (FragmentSiteQuestionnairesBinding) bind(component, view, R.layout.fragment_site_questionnaires);
    }
}
