package com.jaldevio.sdk.core.datalayer.site;

/**
 * Posted on RxBus with the server's answer to whether the site user may work on this study.
 */
public class OnUserAuthorisedForStudy {
    public boolean IsAuthorised;

    public OnUserAuthorisedForStudy(boolean isAuthorised) {
        IsAuthorised = isAuthorised;
    }
}
