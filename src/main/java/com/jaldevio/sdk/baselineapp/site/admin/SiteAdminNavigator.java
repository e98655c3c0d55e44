/*
 * Callbacks the site admin view model gets for navigation, locking and the Gsso login and
 * reset-PIN launches.
 */
package com.jaldevio.sdk.baselineapp.site.admin;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

public interface SiteAdminNavigator extends BaseNavigator {

    void onSendDataClick();

    void onLockAppClick();

    void onUnauthorised();

    void launchGssoAuthentication();
    void launchGssoResetPin(String userId, String basicIdToken);
    void resetPINClick();

}
