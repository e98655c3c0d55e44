package com.jaldevio.sdk.baselineapp.databinding;

import android.view.View;

/**
 * Typed holder for activity_joint_body_map, which the binding map names but no screen uses. It has
 * no variable and no view with an id.
 */
public abstract class ActivityJointBodyMapBinding extends android.databinding.ViewDataBinding {

    protected ActivityJointBodyMapBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
