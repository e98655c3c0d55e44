package com.jaldevio.sdk.baselineapp.subject.activation;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * The activation steps: study code, welcome, subject or site mode, subject code.
 */
public interface SubjectActivationNavigator extends BaseNavigator {

    void onStudyActivated();

    void onWelcomeCompleted();

    void onSubjectActivation();

    void onSiteMode();

    void onSubjectActivated();

    /**
     * Asks the user for one runtime permission; the answer comes back to the view model under
     * requestCode.
     */
    void requestPermissions(int requestCode, String permission);
}
