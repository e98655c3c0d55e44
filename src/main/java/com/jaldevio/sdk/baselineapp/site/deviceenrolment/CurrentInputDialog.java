package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

/**
 * The list whose picker dialog is open on the enrolment form.
 */
enum CurrentInputDialog {
    NONE, SITE, JOURNEYGROUP, JOURNEY, LANGUAGE
}
