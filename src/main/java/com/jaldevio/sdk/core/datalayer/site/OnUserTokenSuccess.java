package com.jaldevio.sdk.core.datalayer.site;

/**
 * Posted on RxBus when a site user is logged in. NoInternet is true when the stored login was
 * accepted because the server could not be reached.
 */
public class OnUserTokenSuccess {
    public boolean NoInternet;

    public OnUserTokenSuccess() {
    }

    public OnUserTokenSuccess(boolean noInternet) {
        NoInternet = noInternet;
    }
}
