/*
 * Declares the typed binding for one row of the site data sync list, holding a title String. Every
 * inflate overload resolves to R.layout.site_data_sync_list_item through DataBindingUtil, which
 * builds the concrete binding, while bind wraps a view already inflated from that layout. The
 * shorter overloads fill in the default DataBindingComponent. The title is then supplied through
 * setTitle, which the subclass implements.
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

/**
 * Typed holder for site_data_sync_list_item, one row of what the site's device has to send.
 */
public abstract class SiteDataSyncListItemBinding extends ViewDataBinding {

    /**
     * Holds the title between setTitle and the next rebind; getTitle returns it as stored.
     */
    @Bindable
    protected String mTitle;

    protected SiteDataSyncListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclass contract: keep the value in mTitle and request a rebind; null is accepted.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static SiteDataSyncListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteDataSyncListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SiteDataSyncListItemBinding>inflate(inflater, R.layout.site_data_sync_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SiteDataSyncListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteDataSyncListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the root comes back unattached and the caller must add it to a
        // hierarchy.
        return DataBindingUtil.<SiteDataSyncListItemBinding>inflate(inflater, R.layout.site_data_sync_list_item, null, false, component);
    }

    public static SiteDataSyncListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SiteDataSyncListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from site_data_sync_list_item for this cast to hold.
        return (SiteDataSyncListItemBinding) bind(component, view, R.layout.site_data_sync_list_item);
    }
}
