package com.jaldevio.sdk.baselineapp.subject.mydetails;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the details screen asks of its activity.
 */
public interface DetailsNavigator extends BaseNavigator {

    /**
     * Opens the screen that sends the data waiting to be synced.
     */
    void onSyncData();
}
