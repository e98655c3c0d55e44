package com.jaldevio.sdk.baselineapp.site.subjectlist;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What a site's subject list (SubjectListActivityVM) asks of its screen.
 */
public interface SubjectListNavigator extends BaseNavigator {

    void setSiteCode(String siteCode);

    /**
     * Lets the enrolled subject with this id answer the site's questionnaires.
     */
    void onSubjectClicked(String subjectId);

    void onUnauthorisedResponse();
}
