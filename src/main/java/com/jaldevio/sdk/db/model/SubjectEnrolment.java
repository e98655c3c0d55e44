package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class SubjectEnrolment extends DbModel {
    public String Id;
    public String ClientFacingSubjectName;
    public String SiteInstanceId;
    public SiteLanguage Language;
    public String JourneyGroupId;
    public String JourneyId;
    public List<EnrolmentCapturePoint> CapturePoints;
    public long EnrolmentDate;
    public String DeviceId;
    /** Set when the server refused the site user's token for this enrolment (401). */
    public boolean AuthenticationError;
    /** Set when the server refused the ClientFacingSubjectName as taken (409). */
    public boolean NameError;
}
