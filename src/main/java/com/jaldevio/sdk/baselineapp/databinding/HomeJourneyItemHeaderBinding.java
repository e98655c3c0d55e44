/*
 * Abstract binding typed to the home_journey_item_header layout, holding the
 * JourneyHeaderViewModel that the concrete subclass binds through setModel. The static inflate and
 * bind overloads all end in DataBindingUtil with this layout's id. Those given no component use
 * the default component, and those given no parent inflate with a null parent and attachToRoot
 * false, so the view is not attached.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for home_journey_item_header: the sticky header of one day of the journey.
 */
public abstract class HomeJourneyItemHeaderBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.JourneyHeaderViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected HomeJourneyItemHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass registers the model for change callbacks, stores it in mModel and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.JourneyHeaderViewModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.JourneyHeaderViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static HomeJourneyItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeJourneyItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeJourneyItemHeaderBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_journey_item_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeJourneyItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeJourneyItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeJourneyItemHeaderBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.home_journey_item_header, null, false, bindingComponent);
    }
    public static HomeJourneyItemHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeJourneyItemHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a home_journey_item_header layout for the cast to hold.
        return (HomeJourneyItemHeaderBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.home_journey_item_header);
    }
}
