/*
 * Sets the sync screen's layout and toolbar and hosts SiteDataSyncFragment in its container.
 */
package com.jaldevio.sdk.baselineapp.site.datasync;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivity;

/**
 * Site mode's send-data screen, opened from the site home.
 */
public class SiteDataSyncActivity extends BaseSiteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_syncing_data);
        initToolbar(getString(R.string.syncing_data_title), false);
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new SiteDataSyncFragment(), "SYNC");
        }
    }
}
