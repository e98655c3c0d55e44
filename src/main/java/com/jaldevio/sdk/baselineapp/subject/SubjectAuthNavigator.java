package com.jaldevio.sdk.baselineapp.subject;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the PIN login (LoginSubjectVM) asks of the lock screen.
 */
public interface SubjectAuthNavigator extends BaseNavigator {

    void setSiteTerminology(String siteTerminology);

    void setSubjectTerminology(String subjectTerminology);

    void setSubjectState(int subjectState);

    /**
     * Offers fingerprint login in place of the PIN.
     */
    void enableFingerPrintAuth();

    void onForgottenPinClicked();

    /**
     * The PIN was right: the lock opens.
     */
    void onSubjectLogin();
}
