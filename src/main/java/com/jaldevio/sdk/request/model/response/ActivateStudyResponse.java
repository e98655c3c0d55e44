/*
 * A study's activation reply: identifiers, name, description, integer environment, formatting
 * text, resume status and site and subject terminology. It also lists the study's sites, journey
 * groups, capture points, questionnaires and FAQs. HasFAQs and DeviceAuthEnabledOnStudy are
 * separate flags, and HasFAQs is not computed from the FAQs list here. Nothing initialises the
 * lists, so any that are absent are null.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.CapturePointApiModel;
import com.jaldevio.sdk.request.model.FAQApiModel;
import com.jaldevio.sdk.request.model.JourneyGroupApiModel;
import com.jaldevio.sdk.request.model.QuestionnaireApiModel;
import com.jaldevio.sdk.request.model.SiteApiModel;

import java.util.List;

public class ActivateStudyResponse {
    public String Id;
    public String StudyInstanceId;
    public String Name;
    public String Description;
    public int Environment;
    public String Formatting;
    public int QuestionnaireResumeStatus;
    public String SiteTerminology;
    public String SubjectTerminology;
    public List<SiteApiModel> Sites;
    public List<JourneyGroupApiModel> JourneyGroups;
    public List<CapturePointApiModel> CapturePoints;
    public List<QuestionnaireApiModel> Questionnaires;
    public boolean HasFAQs;
    public boolean DeviceAuthEnabledOnStudy;
    public List<FAQApiModel> FAQs;
}
