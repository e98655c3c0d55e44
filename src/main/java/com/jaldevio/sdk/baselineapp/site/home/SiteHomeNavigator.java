package com.jaldevio.sdk.baselineapp.site.home;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the site home (SiteHomeActivityVM) asks of its screen.
 */
public interface SiteHomeNavigator extends BaseNavigator {

    /**
     * Opens the subject list of this site, or the site list when siteInstanceId is null.
     */
    void onDisplaySiteListClicked(String siteInstanceId);

    void onEnrolSubjectClicked();

    void onEnrolSiteSubjectClicked();

    void onDataSyncClicked();

    void onUnauthorised();

    void onResetGssoPinClicked(String gssoIdToken, String gssoAccessToken);
}
