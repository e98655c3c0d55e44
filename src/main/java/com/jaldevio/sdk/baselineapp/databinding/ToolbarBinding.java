package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Typed holder for toolbar, the app bar that screens include. It has no variable; the screens
 * set it up as their action bar.
 */
public abstract class ToolbarBinding extends android.databinding.ViewDataBinding {

    protected ToolbarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
}
