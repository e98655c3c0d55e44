package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

/**
 * Enrols a subject that the site manages; the subject then shows in the site's subject list.
 */
public class EnrolSiteSubjectActivity extends EnrolPrimarySubjectActivity {

    @Override
    boolean isPrimary() {
        return false;
    }

    @Override
    public void onEnrolmentComplete() {
        finish();
    }
}
