package com.jaldevio.sdk.request.model;

/**
 * Body of UpdateSubjectInformationRequest. Id is the subject's server Id (EngagementId).
 */
public class UpdateSubjectInformationRequestApiModel {
    public String Id;
    public String ClientFacingSubjectName;
    public SiteApiModel Site;
    public SiteLanguageApiModel Language;
    public SubjectInformationApiModel SubjectSecurityInformation;
    public int State;
    public String JourneyGroupId;
}
