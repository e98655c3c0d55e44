package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds layout-large/fragment_forgotten_pin, whose views take the same slots as the default one.
 */
public class FragmentForgottenPinBindingLargeImpl extends FragmentForgottenPinBindingImpl {

    public FragmentForgottenPinBindingLargeImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
