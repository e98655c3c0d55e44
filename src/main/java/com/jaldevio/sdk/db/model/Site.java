/*
 * A study site: its code, its languages, and whether it is approved for enrolment.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Site extends DbModel {
    public String Id;
    public String SiteCode;
    public List<SiteLanguage> Languages;
    public boolean IsSiteApprovedForEnrolment;
}
