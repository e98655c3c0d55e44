package com.jaldevio.sdk.core.datalayer.site;

/**
 * Posted on RxBus when a site user cannot be logged in. FailCode is one of SiteDataLayer's codes
 * (1 no username, 2 no password, 3 session expired), 404 when offline with no stored user, or -1.
 */
public class OnUserTokenFailed {
    public int FailCode;

    public OnUserTokenFailed(int failCode) {
        FailCode = failCode;
    }
}
