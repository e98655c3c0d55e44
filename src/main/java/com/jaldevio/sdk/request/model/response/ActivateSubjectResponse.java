/*
 * A subject record: Id, client-facing name, site, language, security information, integer state,
 * journey group Id and its journeys. GetSubjectInformationResponse extends it unchanged and
 * SiteSubjectsResponse lists it, so a field change here reaches all three replies.
 * UpdateSubjectInformationRequestApiModel repeats every field except Journeys.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.SiteApiModel;
import com.jaldevio.sdk.request.model.SiteLanguageApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;
import com.jaldevio.sdk.request.model.SubjectJourneyApiModel;

import java.util.List;

public class ActivateSubjectResponse {
    public String Id;
    public String ClientFacingSubjectName;
    public SiteApiModel Site;
    public SiteLanguageApiModel Language;
    public SubjectInformationApiModel SubjectSecurityInformation;
    public int State;
    public String JourneyGroupId;
    public List<SubjectJourneyApiModel> Journeys;
}
