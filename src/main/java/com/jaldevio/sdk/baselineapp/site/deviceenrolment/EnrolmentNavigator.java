package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the enrolment form (EnrolmentFragmentVM) asks of its screen.
 */
public interface EnrolmentNavigator extends BaseNavigator {

    /**
     * The subject is stored and its enrolment is on its way to the server.
     */
    void onEnrolmentComplete();
}
