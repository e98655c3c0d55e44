package com.jaldevio.sdk.baselineapp.views;

/**
 * Hears a KeypadView: each key pressed, then the whole text typed so far.
 */
public interface IKeypadListener {

    void codeUpdated(String text);

    void onKeyPressed(String key);
}
