/*
 * The stored study: identity, environment, formatting, resume status and terminology strings, plus
 * nested Sites, JourneyGroups, CapturePoints, Questionnaires and FAQs, with flags for FAQs and
 * device authentication.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Study extends DbModel {
    public String Id;
    public String StudyInstanceId;
    public String Name;
    public String Description;
    public int Environment;
    public String Formatting;
    public int QuestionnaireResumeStatus;
    public String SiteTerminology;
    public String SubjectTerminology;
    public List<Site> Sites;
    public List<JourneyGroup> JourneyGroups;
    public List<CapturePoint> CapturePoints;
    public List<Questionnaire> Questionnaires;
    public boolean HasFAQs;
    public boolean DeviceAuthEnabledOnStudy;
    public List<FAQ> FAQs;
}
