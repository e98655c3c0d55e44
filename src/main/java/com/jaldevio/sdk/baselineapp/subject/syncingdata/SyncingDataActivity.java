/*
 * Shows a single SyncingQuestionnairesFragment in the send-data layout under a toolbar with an up
 * arrow.
 */
package com.jaldevio.sdk.baselineapp.subject.syncingdata;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;

/**
 * The send-data screen: it sends what waits to be synced and lists the questionnaires still queued.
 */
public class SyncingDataActivity extends BaseSubjectActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_data);
        initToolbar(getString(R.string.syncing_data_title), true);
        addFragment(R.id.fragment_container, SyncingQuestionnairesFragment.getInstance(),
                SyncingQuestionnairesFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes the screen outright, whatever it shows.
            finish();
        }
        // The item still goes on to the superclass after finish.
        return super.onOptionsItemSelected(item);
    }
}
