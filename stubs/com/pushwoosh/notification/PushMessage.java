package com.pushwoosh.notification;

/**
 * Stand-in for Pushwoosh's PushMessage (com.pushwoosh.notification.PushMessage): the text of one
 * push.
 */
public class PushMessage {
    private final String message;

    public PushMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
