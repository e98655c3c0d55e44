/*
 * Typed access to fragment_home_journey. Every inflate and bind overload resolves that layout
 * through DataBindingUtil and casts the result. The view handed to the constructor becomes the
 * public imgBar field, and the JourneyVM sits in mModel for the concrete subclass to bind.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_home_journey: the journey timeline of a JourneyVM under pull to refresh.
 */
public abstract class FragmentHomeJourneyBinding extends android.databinding.ViewDataBinding {

    /**
     * Set only by the subclass's setModel; getModel returns it as stored, null included.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.JourneyVM mModel;

    /**
     * The subclass pulls imgBar out of the inflated hierarchy and passes it in, so the field is
     * final and fixed for the binding's life.
     */
    protected FragmentHomeJourneyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBar = imgBar;
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.JourneyVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.JourneyVM getModel() {
        return mModel;
    }

    /**
     * Exposed so callers can reach the view without looking it up by id.
     */
    @NonNull
    public final android.widget.ImageView imgBar;

    /**
     * Overloads that take no component use DataBindingUtil.getDefaultComponent(); the ones that
     * take one pass it through, null included.
     */
    @NonNull
    public static FragmentHomeJourneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeJourneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeJourneyBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_journey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeJourneyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached and has no
     * parent layout params.
     */
    @NonNull
    public static FragmentHomeJourneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeJourneyBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_journey, null, false, bindingComponent);
    }
    public static FragmentHomeJourneyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, so the caller passes only the root view.
     */
    public static FragmentHomeJourneyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHomeJourneyBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_home_journey);
    }
}
