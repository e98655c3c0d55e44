package com.jaldevio.sdk.baselineapp.subject.settings;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * Resetting a PIN: after a forgotten PIN the security answer comes first, then the new PIN.
 */
public interface ResetPinNavigator extends BaseNavigator {

    void onSecurityAnswerCorrect();

    void onResetPinComplete();
}
