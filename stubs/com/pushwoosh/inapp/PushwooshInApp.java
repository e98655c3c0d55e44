package com.pushwoosh.inapp;

/**
 * Stand-in for PushwooshInApp (com.pushwoosh.inapp.PushwooshInApp). It keeps the user id that
 * pushes are addressed to.
 */
public class PushwooshInApp {
    private static final PushwooshInApp INSTANCE = new PushwooshInApp();
    private String userId;

    public static PushwooshInApp getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
