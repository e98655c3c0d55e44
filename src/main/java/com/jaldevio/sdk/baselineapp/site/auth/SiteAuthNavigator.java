package com.jaldevio.sdk.baselineapp.site.auth;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the site login (SiteAuthVM) asks of its screen.
 */
public interface SiteAuthNavigator extends BaseNavigator {

    void onSiteLogin();

    void onForgotPassword();

    /**
     * The server refused the site user's token.
     */
    void onUnauthorisedResponse();

    void onGssoClicked();
}
