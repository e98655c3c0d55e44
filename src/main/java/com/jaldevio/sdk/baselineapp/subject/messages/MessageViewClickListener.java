package com.jaldevio.sdk.baselineapp.subject.messages;

/**
 * Receives the clicks on message rows.
 */
public interface MessageViewClickListener {

    void messageClicked(String messageId);
}
