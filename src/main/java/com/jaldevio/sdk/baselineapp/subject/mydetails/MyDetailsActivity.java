/*
 * Hosts the my-details screen. onCreate sets the layout and a titled toolbar with home enabled,
 * then adds a MyDetailsFragment to the fragment container. As the DetailsNavigator, it logs an
 * analytics event and opens SyncingDataActivity when a sync is requested. Pressing the toolbar
 * home button closes it.
 */
package com.jaldevio.sdk.baselineapp.subject.mydetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;

public class MyDetailsActivity extends BaseSubjectActivity implements DetailsNavigator {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_details);
        initToolbar(getString(R.string.my_details), true);
        initialiseViews();
    }

    public void initialiseViews() {
        addFragment(R.id.fragment_container,
                new MyDetailsFragment(),
                MyDetailsFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity but still passes the item to the superclass handler,
            // whose result is what gets returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSyncData() {
        // The click is logged before the sync screen starts. This activity is not finished, so
        // going back returns here.
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_MY_DETAILS_SYNCING_CLICKED);
        Intent i = new Intent(this, SyncingDataActivity.class);
        startActivity(i);
    }
}
