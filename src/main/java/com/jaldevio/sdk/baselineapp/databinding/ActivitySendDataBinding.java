/*
 * Declares the typed binding for the activity_send_data layout. Its one public view is a
 * FrameLayout fragment container. Its static factories either inflate the layout or attach to a
 * view already inflated from it. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to the sibling that takes one, so only the
 * component-taking overloads reach the library. The concrete subclass finds the container while
 * mapping the view tree and passes it into the constructor.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for activity_send_data: a toolbar over the fragment container; it binds nothing.
 */
public abstract class ActivitySendDataBinding extends android.databinding.ViewDataBinding {

    /**
     * Subclasses pass the container they pulled from the inflated tree. It is stored in a final
     * field, so it stays the same view for the binding's whole life.
     */
    protected ActivitySendDataBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public static ActivitySendDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root, if
        // given, only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivitySendDataBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_send_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySendDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return android.databinding.DataBindingUtil.<ActivitySendDataBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_send_data, null, false, bindingComponent);
    }
    public static ActivitySendDataBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySendDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build for the view; the cast
        // expects a view inflated from activity_send_data.
        return (ActivitySendDataBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.activity_send_data);
    }
}
