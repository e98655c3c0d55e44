package com.jaldevio.sdk.baselineapp.subject.myevents;

import android.view.View;

/**
 * One visit row: its name and time; a click opens the visit.
 */
public class EventListItemVM {

    public final String name;
    public final String timestamp;
    private final String id;
    private final EventsNavigator listener;

    EventListItemVM(EventsNavigator listener, String id, String name, String timestamp) {
        this.listener = listener;
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
    }

    public void onClickEvent(View view) {
        listener.eventClicked(id);
    }
}
