package com.jaldevio.sdk.baselineapp.subject.myevents;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the visit list asks of its screen.
 */
public interface EventsNavigator extends BaseNavigator {

    void eventClicked(String eventId);
}
