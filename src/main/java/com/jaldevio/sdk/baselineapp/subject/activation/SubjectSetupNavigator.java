package com.jaldevio.sdk.baselineapp.subject.activation;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * The set-up steps of an activated subject: the PIN, then the security question and answer.
 */
public interface SubjectSetupNavigator extends BaseNavigator {

    void onSubjectPinSet();

    void onSubjectQnASet();
}
