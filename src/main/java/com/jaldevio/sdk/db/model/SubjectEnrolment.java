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
}
