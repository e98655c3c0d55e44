/*
 * Activity that shows one event's details. It reads the event id from its launching intent and
 * passes it to EventDetailsActivityVM, which the binding exposes to the layout as the model.
 */
package com.jaldevio.sdk.baselineapp.subject.viewevent;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivityBinding;
import com.jaldevio.sdk.baselineapp.databinding.ActivityEventDetailsBinding;
import com.jaldevio.sdk.baselineapp.subject.myevents.MyEventsActivity;

public class EventDetailsActivity extends BaseSubjectActivityBinding<ActivityEventDetailsBinding,
        EventDetailsActivityVM> implements BaseNavigator {

    private String eventId;

    @Override
    protected void setBinding(ActivityEventDetailsBinding binding, EventDetailsActivityVM viewModel) {
        binding.setModel(viewModel);
    }

    @Override
    protected EventDetailsActivityVM instantiateViewModel() {
        // The view model gets whatever eventId holds at this point, so getArguments must already
        // have stored it; otherwise null is passed.
        return new EventDetailsActivityVM(this, this, eventId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(getResources().getString(R.string.event_details_title), true);
    }

    @Override
    public void getArguments() {
        // With no extras in the intent, eventId stays null.
        if (getIntent().getExtras() != null) {
            eventId = getIntent().getStringExtra(MyEventsActivity.EVENT_CLICKED_NAME);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home button closes the screen, and the item is still passed on to the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_event_details;
    }

}
