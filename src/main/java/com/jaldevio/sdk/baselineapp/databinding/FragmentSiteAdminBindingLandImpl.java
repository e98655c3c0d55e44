package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds layout-land/fragment_site_admin, whose views take the same slots as the default one.
 */
public class FragmentSiteAdminBindingLandImpl extends FragmentSiteAdminBindingImpl {

    public FragmentSiteAdminBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
