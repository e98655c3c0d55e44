/*
 * Hosts the event list. onCreate sets the layout and a toolbar titled my_events, then adds an
 * EventListFragment to the container. As the EventsNavigator, it opens EventDetailsActivity for a
 * clicked event and passes the event id under EVENT_CLICKED_NAME. The toolbar home button finishes
 * it.
 */
package com.jaldevio.sdk.baselineapp.subject.myevents;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;

public class MyEventsActivity extends BaseSubjectActivity implements EventsNavigator {

    /**
     * This is the intent extra key under which eventClicked stores the event id. The key's string
     * value differs from the constant's name.
     */
    public static final String EVENT_CLICKED_NAME = "EVENT_CLICKED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_events);
        initToolbar(true);
        configureToolbar(getString(R.string.my_events), 1.0f);
        initialiseViews();
    }

    public void initialiseViews() {
        addFragment(R.id.fragment_container,
                new EventListFragment(),
                EventListFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing on home still lets the superclass handle the item and decide the return
            // value.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void eventClicked(String eventId) {
        Intent i = new Intent(this, EventDetailsActivity.class);
        i.putExtra(EVENT_CLICKED_NAME, eventId);
        startActivity(i);
    }
}
