/*
 * A site: Id, site code, its languages and an enrolment-approval flag.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class SiteApiModel {
    public String Id;
    public String SiteCode;
    public List<SiteLanguageApiModel> Languages;
    public boolean IsSiteApprovedForEnrolment;
}
