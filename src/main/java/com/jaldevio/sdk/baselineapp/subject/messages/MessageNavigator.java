package com.jaldevio.sdk.baselineapp.subject.messages;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the messages list asks of its screen.
 */
public interface MessageNavigator extends BaseNavigator {

    void onMessageClicked(String messageId);
}
