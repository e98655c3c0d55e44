package com.jaldevio.sdk.baselineapp.subject.activation.sections;

/**
 * Shows that a typed PIN was wrong.
 */
public interface PinAnimation {

    void playAnimation();
}
