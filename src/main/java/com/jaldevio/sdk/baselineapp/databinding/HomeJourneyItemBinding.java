/*
 * Abstract binding typed to the home_journey_item layout, holding the JourneyItemViewModel that
 * the concrete subclass binds through setModel. The static inflate and bind overloads all end in
 * DataBindingUtil with this layout's id. Those given no component use the default component, and
 * those given no parent inflate with a null parent and attachToRoot false, leaving the view
 * unattached.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for home_journey_item: one journey row (icon, title in the type's colour, time).
 */
public abstract class HomeJourneyItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.JourneyItemViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected HomeJourneyItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass registers the model for change callbacks, stores it in mModel and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.JourneyItemViewModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.JourneyItemViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static HomeJourneyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeJourneyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeJourneyItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_journey_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeJourneyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeJourneyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeJourneyItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_journey_item, null, false, bindingComponent);
    }
    public static HomeJourneyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeJourneyItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a home_journey_item layout for the cast to hold.
        return (HomeJourneyItemBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.home_journey_item);
    }
}
