/*
 * Enrolment data for a subject: name, device, long enrolment date, journey group and journey Ids,
 * site instance, language and capture point values. It has no constructor, so callers set each
 * public field, and any left unset stays null or zero.
 */
package com.jaldevio.sdk.request.model.request;

import com.jaldevio.sdk.request.model.EnrolmentCapturePointApiModel;
import com.jaldevio.sdk.request.model.SiteLanguageApiModel;

import java.util.List;

public class EnrolSubjectRequest {
    public String ClientFacingSubjectName;
    public String DeviceId;
    public long EnrolmentDate;
    public String JourneyGroupId;
    public String JourneyId;
    public String SiteInstanceId;
    public SiteLanguageApiModel Language;
    public List<EnrolmentCapturePointApiModel> CapturePoints;
}
