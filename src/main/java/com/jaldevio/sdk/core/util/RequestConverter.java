/*
 * Maps between the SDK's local database models and the API models sent to and received from the
 * server, using only static methods. Outbound, questionnaire sessions, subjects, enrolments and
 * custom fields become request bodies. Inbound, study, subject, message, event, capture point,
 * login and translation responses become local models, built by recursing through small helpers
 * for each nested list. Merging methods take the device's current records along with a server
 * response and keep values only the device holds, such as message read flags, a withdrawn state or
 * newer security information. Many inbound objects get fresh random UUIDs, so converting the same
 * response twice gives different local Ids.
 */
package com.jaldevio.sdk.core.util;

import com.jaldevio.sdk.db.model.Availability;
import com.jaldevio.sdk.db.model.Branch;
import com.jaldevio.sdk.db.model.CapturePoint;
import com.jaldevio.sdk.db.model.CapturePointOption;
import com.jaldevio.sdk.db.model.Condition;
import com.jaldevio.sdk.db.model.ConditionEvaluation;
import com.jaldevio.sdk.db.model.Configuration;
import com.jaldevio.sdk.db.model.CustomField;
import com.jaldevio.sdk.db.model.DateTimeSettings;
import com.jaldevio.sdk.db.model.EnrolmentCapturePoint;
import com.jaldevio.sdk.db.model.Event;
import com.jaldevio.sdk.db.model.FAQ;
import com.jaldevio.sdk.db.model.Flow;
import com.jaldevio.sdk.db.model.FlowStep;
import com.jaldevio.sdk.db.model.GeneralSettings;
import com.jaldevio.sdk.db.model.Journey;
import com.jaldevio.sdk.db.model.JourneyGroup;
import com.jaldevio.sdk.db.model.JourneyQuestionnaire;
import com.jaldevio.sdk.db.model.JourneySchedule;
import com.jaldevio.sdk.db.model.MeasurementSettings;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.db.model.OAuthToken;
import com.jaldevio.sdk.db.model.Page;
import com.jaldevio.sdk.db.model.Question;
import com.jaldevio.sdk.db.model.QuestionAnswer;
import com.jaldevio.sdk.db.model.QuestionOption;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.ScheduleQuestionnaire;
import com.jaldevio.sdk.db.model.ScheduleTime;
import com.jaldevio.sdk.db.model.Site;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.Study;
import com.jaldevio.sdk.db.model.StudyTranslations;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.SubjectCapturePoint;
import com.jaldevio.sdk.db.model.SubjectEnrolment;
import com.jaldevio.sdk.db.model.SubjectInformation;
import com.jaldevio.sdk.db.model.SubjectJourney;
import com.jaldevio.sdk.db.model.Translation;
import com.jaldevio.sdk.db.model.TranslationContent;
import com.jaldevio.sdk.db.model.TriggeredMessage;
import com.jaldevio.sdk.db.model.TriggeredMessageCondition;
import com.jaldevio.sdk.db.util.SubjectState;
import com.jaldevio.sdk.request.model.AvailabilityApiModel;
import com.jaldevio.sdk.request.model.BranchApiModel;
import com.jaldevio.sdk.request.model.CapturePointApiModel;
import com.jaldevio.sdk.request.model.CapturePointOptionApiModel;
import com.jaldevio.sdk.request.model.ConditionApiModel;
import com.jaldevio.sdk.request.model.ConditionEvaluationApiModel;
import com.jaldevio.sdk.request.model.ConfigurationApiModel;
import com.jaldevio.sdk.request.model.CustomFieldApiModel;
import com.jaldevio.sdk.request.model.DateTimeSettingsApiModel;
import com.jaldevio.sdk.request.model.EnrolmentCapturePointApiModel;
import com.jaldevio.sdk.request.model.EventApiModel;
import com.jaldevio.sdk.request.model.FAQApiModel;
import com.jaldevio.sdk.request.model.FlowApiModel;
import com.jaldevio.sdk.request.model.FlowStepApiModel;
import com.jaldevio.sdk.request.model.GeneralSettingsApiModel;
import com.jaldevio.sdk.request.model.JourneyApiModel;
import com.jaldevio.sdk.request.model.JourneyGroupApiModel;
import com.jaldevio.sdk.request.model.JourneyQuestionnaireApiModel;
import com.jaldevio.sdk.request.model.JourneyScheduleApiModel;
import com.jaldevio.sdk.request.model.MeasurementSettingsApiModel;
import com.jaldevio.sdk.request.model.MessageApiModel;
import com.jaldevio.sdk.request.model.PageApiModel;
import com.jaldevio.sdk.request.model.QuestionAnswerApiModel;
import com.jaldevio.sdk.request.model.QuestionApiModel;
import com.jaldevio.sdk.request.model.QuestionOptionApiModel;
import com.jaldevio.sdk.request.model.QuestionnaireApiModel;
import com.jaldevio.sdk.request.model.ScheduleQuestionnaireApiModel;
import com.jaldevio.sdk.request.model.ScheduleTimeApiModel;
import com.jaldevio.sdk.request.model.SiteApiModel;
import com.jaldevio.sdk.request.model.SiteLanguageApiModel;
import com.jaldevio.sdk.request.model.StudyTranslationsApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;
import com.jaldevio.sdk.request.model.SubjectJourneyApiModel;
import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel;
import com.jaldevio.sdk.request.model.TranslationApiModel;
import com.jaldevio.sdk.request.model.TranslationContentApiModel;
import com.jaldevio.sdk.request.model.TriggeredMessageApiModel;
import com.jaldevio.sdk.request.model.TriggeredMessageConditionApiModel;
import com.jaldevio.sdk.request.model.UpdateSubjectInformationRequestApiModel;
import com.jaldevio.sdk.request.model.request.EnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.SubmitQuestionnaireRequest;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;
import com.jaldevio.sdk.request.model.response.GetSubjectInformationResponse;
import com.jaldevio.sdk.request.model.response.SiteLoginResponse;
import com.jaldevio.sdk.request.model.response.SiteSubjectsResponse;
import com.jaldevio.sdk.request.model.response.SubjectEnrolmentCapturePointsResponse;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Has no fields, so calls share no state. The converters build new target objects and leave their
 * inputs unchanged, except convertSiteLoginResponse, which writes into the token passed to it.
 */
public class RequestConverter {
    /**
     * Builds the submit request from a finished session. The session must be non-null, and so must
     * session.Answers, because the answer converter loops over it without a check. Null entries in
     * Answers are dropped, so the request can carry fewer answers than the session holds.
     */
    public static SubmitQuestionnaireRequest convertQuestionnaireSessionToSubmitQuestionnaireRequest (QuestionnaireSession session) {
        SubmitQuestionnaireRequest request = new SubmitQuestionnaireRequest();

        //set request
        request.Body = new SubmitQuestionnaireRequestApiModel();
        request.Body.SubjectId = session.SubjectId;
        // The session's QuestionnaireId goes into ABPublishedQuestionnaireId and its
        // GlobalQuestionnaireId into QuestionnaireGlobalIdentifier, so the body carries both
        // identifiers side by side.
        request.Body.ABPublishedQuestionnaireId = session.QuestionnaireId;
        request.Body.QuestionnaireGlobalIdentifier = session.GlobalQuestionnaireId;
        request.Body.AssessmentId = session.AssessmentId;
        request.Body.CompletedDateTime = session.CompletedAt;
        request.Body.TimezoneOffset = session.TimezoneOffset;
        request.Body.Answers = convertQuestionAnswersToQuestionAnswerRequests(session.Answers);
        // The session's own SessionId is sent as VersionToken; the body has no separate session
        // field.
        request.Body.VersionToken = session.SessionId;
        request.Body.StartDateTime = session.StartedAt;
        request.Body.AppVersion = session.AppVersion;

        return request;
    }

    /**
     * Turns a local subject back into an update request. The body's Id is the server-side
     * EngagementId, not the local Id, so a subject whose EngagementId is still null sends a null
     * Id.
     */
    public static UpdateSubjectInformationRequest convertSubjectToUpdateSubjectInformationRequest (Subject subject) {
        UpdateSubjectInformationRequest request = new UpdateSubjectInformationRequest();

        //set request
        request.Body = new UpdateSubjectInformationRequestApiModel();
        request.Body.Id = subject.EngagementId;
        request.Body.ClientFacingSubjectName = subject.ClientFacingSubjectName;
        // Site and Language may be null, and their converters then return null. Security
        // information differs: convertSubjectInformationToRequest always returns an object, so
        // SubjectSecurityInformation in the body is never null.
        request.Body.Site = convertSiteToRequest(subject.Site);
        request.Body.Language = convertSiteLanguageToRequest(subject.Language);
        request.Body.SubjectSecurityInformation = convertSubjectInformationToRequest(subject.SubjectInformation);
        request.Body.State = subject.State;
        request.Body.JourneyGroupId = subject.JourneyGroupId;

        return request;
    }

    /**
     * Needs a non-null list. Each entry is mapped in turn and null entries are skipped, so the
     * order of the rest is kept; for example [a, null, b] becomes [a', b'].
     */
    private static List<QuestionAnswerApiModel> convertQuestionAnswersToQuestionAnswerRequests(List<QuestionAnswer> questionAnswers) {
        List<QuestionAnswerApiModel> result = new ArrayList<>();

        for (QuestionAnswer questionAnswer: questionAnswers) {
            QuestionAnswerApiModel request = convertQuestionAnswerToQuestionAnswerRequest(questionAnswer);
            if (request != null) {
                result.add(request);
            }
        }

        return result;
    }

    /**
     * Null in, null out. The answer's GlobalQuestionId becomes QuestionId, and it is sent with the
     * Answer value and the ConfigurationId of the configuration the answer belongs to.
     */
    private static QuestionAnswerApiModel convertQuestionAnswerToQuestionAnswerRequest(QuestionAnswer questionAnswer) {
        if (questionAnswer != null) {
            QuestionAnswerApiModel result = new QuestionAnswerApiModel();

            result.QuestionId = questionAnswer.GlobalQuestionId;
            result.Answer = questionAnswer.Answer;
            result.ConfigurationId = questionAnswer.ConfigurationId;

            return result;
        }

        return null;
    }

    /**
     * Returns null for a null site. Otherwise site.Languages must be non-null, because
     * convertSiteLanguagesToRequests loops over it without a check.
     */
    private static SiteApiModel convertSiteToRequest(Site site) {
        if (site != null) {
            SiteApiModel result = new SiteApiModel();
            result.Id = site.Id;
            result.SiteCode = site.SiteCode;
            result.Languages = convertSiteLanguagesToRequests(site.Languages);
            result.IsSiteApprovedForEnrolment = site.IsSiteApprovedForEnrolment;
            return result;
        }
        return null;
    }

    /**
     * Same pattern as the answer list: a non-null list is required, null languages are dropped and
     * order is kept.
     */
    private static List<SiteLanguageApiModel> convertSiteLanguagesToRequests(List<SiteLanguage> siteLanguages) {
        List<SiteLanguageApiModel> result = new ArrayList<>();

        for (SiteLanguage siteLanguage: siteLanguages) {
            SiteLanguageApiModel request = convertSiteLanguageToRequest(siteLanguage);
            if (request != null) {
                result.add(request);
            }
        }

        return result;
    }

    /**
     * Used both for the entries of a site's language list and for the single language on a subject
     * or enrolment; only Id, Name and Iso639 are carried.
     */
    private static SiteLanguageApiModel convertSiteLanguageToRequest(SiteLanguage siteLanguage) {
        if (siteLanguage != null) {
            SiteLanguageApiModel result = new SiteLanguageApiModel();
            result.Id = siteLanguage.Id;
            result.Name = siteLanguage.Name;
            result.Iso639 = siteLanguage.Iso639;
            return result;
        }
        return null;
    }

    /**
     * Unlike the other outbound converters this always returns an object. For null input every
     * field stays at its default value, which keeps the security information present in the update
     * body.
     */
    private static SubjectInformationApiModel convertSubjectInformationToRequest(SubjectInformation subjectInformation) {
        SubjectInformationApiModel result = new SubjectInformationApiModel();

        if (subjectInformation != null) {
            result.Id = subjectInformation.Id;
            result.Pin = subjectInformation.PIN;
            result.SecurityQuestion = subjectInformation.SecurityQuestion;
            result.SecurityAnswer = subjectInformation.SecurityAnswer;
            result.LastUpdated = subjectInformation.LastUpdated;
            result.InfoUpdated = subjectInformation.InfoUpdated;
        }

        return result;
    }

    /**
     * Builds the enrolment request straight from the pending enrolment; these fields sit on the
     * request itself, with no Body wrapper as in the two builders above.
     */
    public static EnrolSubjectRequest convertEnrolmentToEnrolRequest(SubjectEnrolment enrolment) {
        EnrolSubjectRequest request = new EnrolSubjectRequest();

        //set request
        request.ClientFacingSubjectName = enrolment.ClientFacingSubjectName;
        request.DeviceId = enrolment.DeviceId;
        request.EnrolmentDate = enrolment.EnrolmentDate;
        request.JourneyGroupId = enrolment.JourneyGroupId;
        request.JourneyId = enrolment.JourneyId;
        request.SiteInstanceId = enrolment.SiteInstanceId;
        // Language may be null and then stays null, but CapturePoints must be a non-null list
        // because its converter loops without a check.
        request.Language = convertSiteLanguageToRequest(enrolment.Language);
        request.CapturePoints = convertEnrolmentCapturePointsToRequests(enrolment.CapturePoints);

        return request;
    }

    /**
     * Null capture point entries are dropped; each remaining one carries only its
     * EnrolmentCapturePointId and the captured Data.
     */
    private static List<EnrolmentCapturePointApiModel> convertEnrolmentCapturePointsToRequests(List<EnrolmentCapturePoint> enrolmentCapturePoints) {
        List<EnrolmentCapturePointApiModel> result = new ArrayList<>();

        for (EnrolmentCapturePoint enrolmentCapturePoint: enrolmentCapturePoints) {
            EnrolmentCapturePointApiModel enrolmentCapturePointRequest = convertEnrolmentCapturePointToRequest(enrolmentCapturePoint);
            if (enrolmentCapturePointRequest != null) {
                result.add(enrolmentCapturePointRequest);
            }
        }

        return result;
    }

    private static EnrolmentCapturePointApiModel convertEnrolmentCapturePointToRequest(EnrolmentCapturePoint enrolmentCapturePoint) {
        if (enrolmentCapturePoint != null) {
            EnrolmentCapturePointApiModel result = new EnrolmentCapturePointApiModel();

            result.EnrolmentCapturePointId = enrolmentCapturePoint.EnrolmentCapturePointId;
            result.Data = enrolmentCapturePoint.Data;

            return result;
        }

        return null;
    }

    /**
     * Returns null for a null field. Otherwise lastUpdated is written with the pattern
     * yyyy-MM-dd'T'HH:mm:ss in the default locale and time zone, with no zone suffix and no
     * milliseconds. convertCustomFieldAPIModel parses the same pattern, so a time survives the
     * round trip to the second.
     */
    public static CustomFieldApiModel convertCustomFieldToCustomFieldApiModel (CustomField customField) {
        if (customField != null) {
            CustomFieldApiModel customFieldApiModel = new CustomFieldApiModel();
            customFieldApiModel.Name = customField.name;
            customFieldApiModel.Value = customField.value;
            // A new SimpleDateFormat is made on every call, so no instance is shared between
            // threads, which that class does not support.
            customFieldApiModel.LastUpdated = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(customField.lastUpdated);
            return customFieldApiModel;
        }
        return null;
    }

    /**
     * Maps the activation response to a Study with its whole tree: sites, journey groups, capture
     * points, questionnaires and FAQs. Sites, JourneyGroups and CapturePoints must be non-null
     * lists because their converters loop without a check; Questionnaires and FAQs may be null and
     * then become empty lists.
     */
    public static Study convertActivateStudyResponse(ActivateStudyResponse response) {
        Study result = new Study();

        result.Id = response.Id;
        result.StudyInstanceId = response.StudyInstanceId;
        result.Name = response.Name;
        result.Description = response.Description;
        result.Environment = response.Environment;
        result.Formatting = response.Formatting;
        result.QuestionnaireResumeStatus = response.QuestionnaireResumeStatus;
        result.SiteTerminology = response.SiteTerminology;
        result.SubjectTerminology = response.SubjectTerminology;
        result.Sites = convertSiteResponses(response.Sites);
        result.JourneyGroups = convertJourneyGroupResponses(response.JourneyGroups);
        result.CapturePoints = convertCapturePointResponses(response.CapturePoints);
        result.Questionnaires = convertQuestionnaireResponses(response.Questionnaires);
        result.HasFAQs = response.HasFAQs;
        result.DeviceAuthEnabledOnStudy = response.DeviceAuthEnabledOnStudy;
        result.FAQs = convertFAQResponses(response.FAQs);

        return result;
    }

    /**
     * Creates a new local subject. Id is a fresh random UUID and the server's Id is kept as
     * EngagementId, so converting the same response twice gives two subjects with different local
     * Ids but the same EngagementId.
     */
    public static Subject convertActivateSubjectResponse(ActivateSubjectResponse response) {
        Subject result = new Subject();

        result.Id = UUID.randomUUID().toString();
        result.EngagementId = response.Id;
        result.ClientFacingSubjectName = response.ClientFacingSubjectName;
        result.Site = convertSiteResponse(response.Site);
        // Reads response.Site.Id directly, so this needs a non-null Site even though
        // convertSiteResponse on the line above accepts null.
        result.SiteId = response.Site.Id;
        result.Language = convertSiteLanguageResponse(response.Language);
        // A missing SubjectSecurityInformation still gives a SubjectInformation, carrying only a
        // random Id.
        result.SubjectInformation = convertSubjectInformationResponse(response.SubjectSecurityInformation);
        result.State = response.State;
        result.JourneyGroupId = response.JourneyGroupId;
        // Journeys stays null when the response has none, instead of becoming an empty list; null
        // journey entries are dropped.
        result.Journeys = convertSubjectJourneyResponses(response.Journeys);

        return result;
    }

    /**
     * Performs the same field mapping as convertActivateSubjectResponse, for the subject
     * information response type, including a new random local Id.
     */
    public static Subject convertGetSubjectInformationResponse(GetSubjectInformationResponse response) {
        Subject result = new Subject();

        result.Id = UUID.randomUUID().toString();
        result.EngagementId = response.Id;
        result.ClientFacingSubjectName = response.ClientFacingSubjectName;
        result.Site = convertSiteResponse(response.Site);
        result.SiteId = response.Site.Id;
        result.Language = convertSiteLanguageResponse(response.Language);
        result.SubjectInformation = convertSubjectInformationResponse(response.SubjectSecurityInformation);
        result.State = response.State;
        result.JourneyGroupId = response.JourneyGroupId;
        result.Journeys = convertSubjectJourneyResponses(response.Journeys);

        return result;
    }

    /**
     * Gives the same result as convertGetSubjectInformationResponse for the same response, apart
     * from the random local Ids.
     */
    public static Subject convertGetSubjectInformation(GetSubjectInformationResponse response) {
        Subject result = new Subject();

        result.Id = UUID.randomUUID().toString();
        result.EngagementId = response.Id;
        result.ClientFacingSubjectName = response.ClientFacingSubjectName;
        result.Site = convertSiteResponse(response.Site);
        result.SiteId = response.Site.Id;
        result.Language = convertSiteLanguageResponse(response.Language);
        result.SubjectInformation = convertSubjectInformationResponse(response.SubjectSecurityInformation);
        result.State = response.State;
        result.JourneyGroupId = response.JourneyGroupId;
        result.Journeys = convertSubjectJourneyResponses(response.Journeys);

        return result;
    }

    /**
     * Merges a server subject into an existing local one; convertGetSiteSubjectsResponse calls it
     * when a local subject's EngagementId equals the response's Id.
     */
    private static Subject convertExistingSiteSubjectResponse(ActivateSubjectResponse response, Subject currentSubject) {
        Subject result = new Subject();

        // The local Id is kept rather than a new random one, so the merged subject keeps the
        // identity the device already uses for it.
        result.Id = currentSubject.Id;
        result.EngagementId = response.Id;
        result.ClientFacingSubjectName = response.ClientFacingSubjectName;
        result.Site = convertSiteResponse(response.Site);
        result.SiteId = response.Site.Id;
        result.Language = convertSiteLanguageResponse(response.Language);
        // Security information is chosen by comparing InfoUpdated values.
        // currentSubject.SubjectInformation must be non-null, since the chosen method reads its
        // fields without a check.
        result.SubjectInformation = convertExistingSubjectInformationResponse(response.SubjectSecurityInformation, currentSubject.SubjectInformation);
        // a locally withdrawn subject stays withdrawn even if the server still reports it as enrolled
        result.State = currentSubject.State == SubjectState.WITHDRAWN.getValue() && response.State == SubjectState.ENROLLED.getValue() ? currentSubject.State : response.State;
        result.JourneyGroupId = response.JourneyGroupId;
        result.Journeys = convertSubjectJourneyResponses(response.Journeys);
        // What only this device knows of the subject stays.
        result.DeviceId = currentSubject.DeviceId;
        result.IsActive = currentSubject.IsActive;
        result.IsDeviceAuthEnabled = currentSubject.IsDeviceAuthEnabled;
        result.SiteModeLastClicked = currentSubject.SiteModeLastClicked;

        return result;
    }

    /**
     * Copies one whole side and never mixes fields. The server values win when they are present,
     * carry an InfoUpdated, and that value is at least the local one or the local one is null;
     * otherwise the local values are copied.
     */
    private static SubjectInformation convertExistingSubjectInformationResponse(SubjectInformationApiModel subjectInformation, SubjectInformation currentSubjectInformation) {
        SubjectInformation result = new SubjectInformation();

        // Example: server InfoUpdated 200 and local 150 take the server side; server 150 and local
        // 200 keep the local side; a server value of null keeps the local side; equal values, say
        // 150 and 150, take the server side.
        if (subjectInformation != null
                && subjectInformation.InfoUpdated != null
                && (currentSubjectInformation.InfoUpdated == null || subjectInformation.InfoUpdated >= currentSubjectInformation.InfoUpdated)) {
            result.Id = subjectInformation.Id;
            result.PIN = subjectInformation.Pin;
            result.SecurityQuestion = subjectInformation.SecurityQuestion;
            result.SecurityAnswer = subjectInformation.SecurityAnswer;
            result.LastUpdated = subjectInformation.LastUpdated;
            result.InfoUpdated = subjectInformation.InfoUpdated;
        }
        else {
            result.Id = currentSubjectInformation.Id;
            result.PIN = currentSubjectInformation.PIN;
            result.SecurityQuestion = currentSubjectInformation.SecurityQuestion;
            result.SecurityAnswer = currentSubjectInformation.SecurityAnswer;
            result.LastUpdated = currentSubjectInformation.LastUpdated;
            result.InfoUpdated = currentSubjectInformation.InfoUpdated;
        }

        return result;
    }

    /**
     * Returns null, not an empty list, for a null input, and drops null entries; only JourneyId
     * and StartDate are copied from each journey.
     */
    private static List<SubjectJourney> convertSubjectJourneyResponses(List<SubjectJourneyApiModel> subjectJourneys) {
        if (subjectJourneys != null) {
            List<SubjectJourney> result = new ArrayList<>();

            for (SubjectJourneyApiModel subjectJourney : subjectJourneys) {
                SubjectJourney response = convertSubjectJourneyResponse(subjectJourney);
                if (response != null) {
                    result.add(response);
                }
            }

            return result;
        }
        return null;
    }

    private static SubjectJourney convertSubjectJourneyResponse(SubjectJourneyApiModel subjectJourney) {
        if (subjectJourney != null) {
            SubjectJourney result = new SubjectJourney();
            result.JourneyId = subjectJourney.JourneyId;
            result.StartDate = subjectJourney.StartDate;
            return result;
        }
        return null;
    }

    /**
     * A null input still yields an object whose Id is a random UUID, so a converted subject always
     * has security information with an Id, while its other fields stay unset.
     */
    private static SubjectInformation convertSubjectInformationResponse(SubjectInformationApiModel subjectInformation) {
        SubjectInformation result = new SubjectInformation();

        if (subjectInformation != null) {
            result.Id = subjectInformation.Id;
            result.PIN = subjectInformation.Pin;
            result.SecurityQuestion = subjectInformation.SecurityQuestion;
            result.SecurityAnswer = subjectInformation.SecurityAnswer;
            result.LastUpdated = subjectInformation.LastUpdated;
            result.InfoUpdated = subjectInformation.InfoUpdated;
        } else {
            result.Id = UUID.randomUUID().toString();
        }

        return result;
    }

    /**
     * Public, so questionnaires can be converted alone as well as inside
     * convertActivateStudyResponse. A null list gives an empty list, but entries must be non-null,
     * and each one's Name and Flows lists must be non-null because their converters loop directly.
     */
    public static List<Questionnaire> convertQuestionnaireResponses(List<QuestionnaireApiModel> questionnaires) {
        List<Questionnaire> result = new ArrayList<>();

        if (questionnaires != null) {
            for (QuestionnaireApiModel questionnaire : questionnaires) {
                Questionnaire questionnaireModel = new Questionnaire();
                questionnaireModel.Id = questionnaire.Id;
                questionnaireModel.QuestionnaireGlobalIdentifier = questionnaire.QuestionnaireGlobalIdentifier;
                questionnaireModel.Name = convertTranslationResponses(questionnaire.Name);
                questionnaireModel.Version = questionnaire.Version;
                questionnaireModel.Flows = convertFlowResponses(questionnaire.Flows);
                result.add(questionnaireModel);
            }
        }

        return result;
    }

    /**
     * A null list gives an empty list. Title and Content are both translation lists and must be
     * non-null; Order is copied as is and the list keeps response order.
     */
    private static List<FAQ> convertFAQResponses(List<FAQApiModel> faqs) {
        List<FAQ> result = new ArrayList<>();

        if (faqs != null) {
            for (FAQApiModel faq : faqs) {
                FAQ faqModel = new FAQ();
                faqModel.Id = faq.Id;
                faqModel.Title = convertTranslationResponses(faq.Title);
                faqModel.Content = convertTranslationResponses(faq.Content);
                faqModel.Order = faq.Order;
                result.add(faqModel);
            }
        }

        return result;
    }

    /**
     * Needs a non-null list. Null flows are skipped, but each remaining flow's FlowSteps must be
     * non-null.
     */
    private static List<Flow> convertFlowResponses(List<FlowApiModel> flows) {
        List<Flow> result = new ArrayList<>();
        for (FlowApiModel flow : flows) {
            Flow flowResponse = convertFlowResponse(flow);
            if (flowResponse != null) {
                result.add(flowResponse);
            }
        }
        return result;
    }

    private static Flow convertFlowResponse(FlowApiModel flow) {
        if (flow != null) {
            Flow flowResponse = new Flow();
            flowResponse.Id = flow.Id;
            flowResponse.PublishedQuestionnaireId = flow.PublishedQuestionnaireId;
            // The API model names the list FlowSteps while the local model calls it Steps.
            flowResponse.Steps = convertFlowStepResponses(flow.FlowSteps);
            return flowResponse;
        }
        return null;
    }

    /**
     * Unlike flows, steps are not checked for null entries. A step's Page may be null and then
     * stays null, while Branches must be a non-null list.
     */
    private static List<FlowStep> convertFlowStepResponses(List<FlowStepApiModel> flowSteps) {
        List<FlowStep> result = new ArrayList<>();
        for (FlowStepApiModel flowStep : flowSteps) {
            FlowStep flowStepModel = new FlowStep();
            flowStepModel.Id = flowStep.Id;
            flowStepModel.FlowId = flowStep.FlowId;
            flowStepModel.Branches = convertBranchResponses(flowStep.Branches);
            flowStepModel.ParentFlowStepId = flowStep.ParentFlowStepId;
            flowStepModel.Order = flowStep.Order;
            // The page carries the question tree, so a step's questions, options and
            // configurations are all built through this call.
            flowStepModel.Page = convertPageResponse(flowStep.Page);
            result.add(flowStepModel);
        }

        return result;
    }

    private static Page convertPageResponse(PageApiModel page) {
        if (page != null) {
            Page pageModel = new Page();
            pageModel.Id = page.Id;
            pageModel.Questions = convertQuestionResponses(page.Questions);
            pageModel.PageGlobalIdentifier = page.PageGlobalIdentifier;
            return pageModel;
        }
        return null;
    }

    /**
     * Each question must carry non-null QuestionContent, QuestionHint, MinValueLabel,
     * MaxValueLabel and QuestionOptions lists, since those converters loop directly.
     * Configurations alone may be null and then becomes an empty list.
     */
    private static List<Question> convertQuestionResponses(List<QuestionApiModel> questionList) {
        List<Question> result = new ArrayList<> ();
        for (QuestionApiModel question: questionList) {
            Question questionModel = new Question();
            questionModel.Id = question.Id;
            questionModel.QuestionGlobalIdentifier = question.QuestionGlobalIdentifier;
            questionModel.QuestionType = question.QuestionType;
            questionModel.QuestionContent = convertTranslationResponses(question.QuestionContent);
            questionModel.QuestionHint = convertTranslationResponses(question.QuestionHint);
            questionModel.IsRequired = question.IsRequired;
            questionModel.DisplayParameters = question.DisplayParameters;
            questionModel.Order = question.Order;
            questionModel.MinValueLabel = convertTranslationResponses(question.MinValueLabel);
            questionModel.MaxValueLabel = convertTranslationResponses(question.MaxValueLabel);
            questionModel.QuestionOptions = convertQuestionOptionResponses(question.QuestionOptions);
            questionModel.Configurations = convertConfigurationResponses(question.Configurations);

            result.add(questionModel);
        }
        return result;
    }

    /**
     * Builds one Configuration per entry, with its optional settings objects and triggered
     * messages. A null list gives an empty list.
     */
    private static List<Configuration> convertConfigurationResponses(List<ConfigurationApiModel> configurationList) {
        List<Configuration> result = new ArrayList<>();

        if (configurationList != null) {
            for (ConfigurationApiModel configuration : configurationList) {
                Configuration configurationModel = new Configuration();
                // An Id equal to the all-zero UUID string is replaced by a fresh random UUID and
                // any other Id is kept. configuration.Id must be non-null, since equals is called
                // on it.
                configurationModel.Id = configuration.Id.equals("00000000-0000-0000-0000-000000000000") ? UUID.randomUUID().toString() : configuration.Id;
                configurationModel.GeneralSettings = convertGeneralSettingsResponse(configuration.GeneralSettings);
                // Each settings converter sets its own random Id, which is overwritten here, so
                // GeneralSettings, MeasurementSettings and DateTimeSettings all end up sharing the
                // configuration's Id. Absent settings stay null and are skipped.
                if (configurationModel.GeneralSettings != null) {
                    configurationModel.GeneralSettings.Id = configurationModel.Id;
                }
                configurationModel.MeasurementSettings = convertMeasurementSettingsResponse(configuration.MeasurementSettings);
                if (configurationModel.MeasurementSettings != null) {
                    configurationModel.MeasurementSettings.Id = configurationModel.Id;
                }
                configurationModel.DateTimeSettings = convertDateTimeSettingsResponse(configuration.DateTimeSettings);
                if (configurationModel.DateTimeSettings != null) {
                    configurationModel.DateTimeSettings.Id = configurationModel.Id;
                }
                // TriggeredMessages must be non-null, because its converter loops without a check.
                configurationModel.TriggeredMessages = convertTriggeredMessageResponses(configuration.TriggeredMessages);

                result.add(configurationModel);
            }
        }

        return result;
    }

    /**
     * Each triggered message gets a new random Id, not a value taken from the response. Its
     * Translations and Conditions lists must be non-null.
     */
    private static List<TriggeredMessage> convertTriggeredMessageResponses(List<TriggeredMessageApiModel> triggeredMessages) {
        List<TriggeredMessage> result = new ArrayList<>();

        for (TriggeredMessageApiModel triggerMessage : triggeredMessages) {
            TriggeredMessage triggeredMessage = new TriggeredMessage();
            // Because the Id is random, converting the same configuration twice gives messages
            // with different Ids.
            triggeredMessage.Id = UUID.randomUUID().toString();
            triggeredMessage.Order = triggerMessage.Order;
            triggeredMessage.EvalsAllAnds = triggerMessage.EvalsAllAnds;
            triggeredMessage.Translations = convertTranslationResponses(triggerMessage.Translations);
            triggeredMessage.Conditions = convertTriggeredMessageConditionResponses(triggerMessage.Conditions);
            result.add(triggeredMessage);
        }

        return result;
    }

    /**
     * Each condition gets a random Id of its own, while TriggerMessageId, Value, Order and
     * Evaluator are copied from the response as they are. The list and its entries must be
     * non-null.
     */
    private static List<TriggeredMessageCondition> convertTriggeredMessageConditionResponses(List<TriggeredMessageConditionApiModel> conditions) {
        List<TriggeredMessageCondition> result = new ArrayList<>();

        for (TriggeredMessageConditionApiModel condition : conditions) {
            TriggeredMessageCondition triggeredMessageCondition = new TriggeredMessageCondition();
            triggeredMessageCondition.Id = UUID.randomUUID().toString();
            triggeredMessageCondition.TriggerMessageId = condition.TriggerMessageId;
            triggeredMessageCondition.Value = condition.Value;
            triggeredMessageCondition.Order = condition.Order;
            triggeredMessageCondition.Evaluator = condition.Evaluator;
            result.add(triggeredMessageCondition);
        }

        return result;
    }

    /**
     * Null in, null out. The random Id set here is replaced by the configuration's Id in
     * convertConfigurationResponses.
     */
    private static DateTimeSettings convertDateTimeSettingsResponse(DateTimeSettingsApiModel dateTimeSettings) {
        DateTimeSettings result = null;

        if (dateTimeSettings != null) {
            result = new DateTimeSettings();
            result.Id = UUID.randomUUID().toString();
            result.Metric = dateTimeSettings.Metric;
            result.TimeHourStyle = dateTimeSettings.TimeHourStyle;
            result.IncrementalUnit = dateTimeSettings.IncrementalUnit;
            result.PlausibleLowerLimit = dateTimeSettings.PlausibleLowerLimit;
            result.PlausibleUpperLimit = dateTimeSettings.PlausibleUpperLimit;
            result.DateFormat = dateTimeSettings.DateFormat;
        }

        return result;
    }

    /**
     * Null in, null out, like the date and time settings. The random Id is likewise replaced by
     * the configuration's Id.
     */
    private static MeasurementSettings convertMeasurementSettingsResponse(MeasurementSettingsApiModel measurementSettings) {
        MeasurementSettings result = null;

        if (measurementSettings != null) {
            result = new MeasurementSettings();
            result.Id = UUID.randomUUID().toString();
            result.Metric = measurementSettings.Metric;
            result.IncrementalUnit = measurementSettings.IncrementalUnit;
            result.PlausibleLowerLimit = measurementSettings.PlausibleLowerLimit;
            result.PlausibleUpperLimit = measurementSettings.PlausibleUpperLimit;
            result.Precision = measurementSettings.Precision;
        }

        return result;
    }

    /**
     * Null in, null out. The random Id is replaced by the configuration's Id; the length limits,
     * plausible limits and display flags are copied one to one.
     */
    private static GeneralSettings convertGeneralSettingsResponse(GeneralSettingsApiModel generalSettings) {
        GeneralSettings result = null;

        if (generalSettings != null) {
            result = new GeneralSettings();
            result.Id = UUID.randomUUID().toString();
            result.MinLength = generalSettings.MinLength;
            result.MaxLength = generalSettings.MaxLength;
            result.PlausibleLowerLimit = generalSettings.PlausibleLowerLimit;
            result.PlausibleUpperLimit = generalSettings.PlausibleUpperLimit;
            result.ControlTypeBehaviour = generalSettings.ControlTypeBehaviour;
            result.Orientation = generalSettings.Orientation;
            result.IsSimple = generalSettings.IsSimple;
            result.ShowScore = generalSettings.ShowScore;
        }

        return result;
    }

    /**
     * Options must be a non-null list of non-null entries, and each OptionText is a translation
     * list that must be non-null.
     */
    private static List<QuestionOption> convertQuestionOptionResponses(List<QuestionOptionApiModel> questionOptionsList) {
        List<QuestionOption> result = new ArrayList<> ();

        for (QuestionOptionApiModel questionOptions : questionOptionsList) {
            QuestionOption questionOptionModel = new QuestionOption();
            questionOptionModel.Id = questionOptions.Id;
            questionOptionModel.QuestionOptionGlobalIdentifier = questionOptions.QuestionOptionGlobalIdentifier;
            questionOptionModel.Rank = questionOptions.Rank;
            questionOptionModel.OptionText = convertTranslationResponses(questionOptions.OptionText);
            questionOptionModel.Value = questionOptions.Value;

            result.add(questionOptionModel);
        }
        return result;
    }

    /**
     * Branches and their Conditions must be non-null lists. Each branch keeps its Order and its
     * source and target flow Ids, so flow navigation can be rebuilt locally.
     */
    private static List<Branch> convertBranchResponses(List<BranchApiModel> branchList) {
        List<Branch> result = new ArrayList<>();
        for (BranchApiModel branch: branchList) {
            Branch branchModel = new Branch();
            branchModel.Id = branch.Id;
            // The API field is spelled SourceFlowID and is copied to the local SourceFlowId.
            branchModel.SourceFlowId = branch.SourceFlowID;
            branchModel.TargetFlowId = branch.TargetFlowId;
            branchModel.Order = branch.Order;
            branchModel.Conditions = convertConditionResponses(branch.Conditions);
            result.add(branchModel);
        }
        return result;
    }

    /**
     * Conditions and their Evaluations must be non-null. IsORCondition is copied as is, alongside
     * the question the condition tests.
     */
    private static List<Condition> convertConditionResponses(List<ConditionApiModel> conditionList) {
        List<Condition> result = new ArrayList<>();

        for (ConditionApiModel condition: conditionList) {
            Condition conditionModel = new Condition();
            conditionModel.Id = condition.Id;
            conditionModel.BranchId = condition.BranchId;
            conditionModel.QuestionId = condition.QuestionId;
            conditionModel.IsORCondition = condition.IsORCondition;
            conditionModel.Evaluations = convertConditionEvaluationResponses(condition.Evaluations);
            result.add(conditionModel);
        }

        return result;
    }

    /**
     * Each evaluation keeps Operator, Value and DisplayValue from the response, with its
     * ConditionId linking it back to its condition.
     */
    private static List<ConditionEvaluation> convertConditionEvaluationResponses(List<ConditionEvaluationApiModel> evaluations) {
        List<ConditionEvaluation> result = new ArrayList<>();

        for (ConditionEvaluationApiModel evaluation: evaluations) {
            ConditionEvaluation evaluationModel = new ConditionEvaluation();
            evaluationModel.Id = evaluation.Id;
            evaluationModel.ConditionId = evaluation.ConditionId;
            evaluationModel.Operator = evaluation.Operator;
            evaluationModel.Value = evaluation.Value;
            evaluationModel.DisplayValue = evaluation.DisplayValue;
            result.add(evaluationModel);
        }

        return result;
    }

    /**
     * Shared by every translated field in the study tree. The list must be non-null, and each
     * Translation copies Id, IsPrimary, LanguageId, Content and Created one to one.
     */
    private static List<Translation> convertTranslationResponses(List<TranslationApiModel> translationList) {
        List<Translation> result = new ArrayList<>();
        for (TranslationApiModel translation: translationList) {
            Translation translationModel = new Translation();
            translationModel.Id = translation.Id;
            translationModel.IsPrimary = translation.IsPrimary;
            translationModel.LanguageId = translation.LanguageId;
            translationModel.Content = translation.Content;
            translationModel.Created = translation.Created;
            result.add(translationModel);
        }
        return result;
    }

    /**
     * The list must be non-null. Each capture point's TitleTranslations, Options and each option's
     * TranslatedContents must also be non-null, since all three are looped over without a check.
     */
    private static List<CapturePoint> convertCapturePointResponses(List<CapturePointApiModel> capturePoints) {
        List<CapturePoint> result = new ArrayList<>();

        for(CapturePointApiModel capturePoint:capturePoints) {
            CapturePoint capturePointModel = new CapturePoint();
            capturePointModel.Id = capturePoint.Id;
            capturePointModel.Title = capturePoint.Title;
            capturePointModel.TitleTranslations = convertTranslationResponses(capturePoint.TitleTranslations);
            capturePointModel.Description = capturePoint.Description;
            capturePointModel.MinimumLength = capturePoint.MinimumLength;
            capturePointModel.MaximumLength = capturePoint.MaximumLength;
            capturePointModel.MinimumLengthNumeric = capturePoint.MinimumLengthNumeric;
            capturePointModel.MaximumLengthNumeric = capturePoint.MaximumLengthNumeric;
            capturePointModel.IsRequiredDuringEnrolment = capturePoint.IsRequiredDuringEnrolment;
            capturePointModel.IsPersonalIdentifiableInformation = capturePoint.IsPersonalIdentifiableInformation;
            capturePointModel.CanBeInPast = capturePoint.CanBeInPast;
            capturePointModel.ShowAsDropDown = capturePoint.ShowAsDropDown;
            capturePointModel.Order = capturePoint.Order;
            capturePointModel.EnrolmentCapturePointType = capturePoint.EnrolmentCapturePointType;
            // Option translations are copied inline with the same fields
            // convertTranslationResponses sets, giving each option its own new list.
            List<CapturePointOption> options = new ArrayList<>();
            for (CapturePointOptionApiModel option : capturePoint.Options) {
                CapturePointOption capturePointOptionModel = new CapturePointOption();
                capturePointOptionModel.EnrolmentCapturePointOptionId = option.EnrolmentCapturePointOptionId;
                capturePointOptionModel.EnrolmentCapturePointOptionGlobalIdentifier = option.EnrolmentCapturePointOptionGlobalIdentifier;
                capturePointOptionModel.Order = option.Order;
                capturePointOptionModel.TranslatedContents = new ArrayList<>();
                for (TranslationApiModel translation : option.TranslatedContents) {
                    Translation translationModel = new Translation();
                    translationModel.Content = translation.Content;
                    translationModel.Created = translation.Created;
                    translationModel.Id = translation.Id;
                    translationModel.IsPrimary = translation.IsPrimary;
                    translationModel.LanguageId = translation.LanguageId;
                    capturePointOptionModel.TranslatedContents.add(translationModel);
                }
                options.add(capturePointOptionModel);
            }
            capturePointModel.Options = options;
            result.add(capturePointModel);
        }
        return result;
    }

    /**
     * The list and each group's Journeys must be non-null; groups keep their response order.
     */
    private static List<JourneyGroup> convertJourneyGroupResponses(List<JourneyGroupApiModel> journeyGroups) {
        List<JourneyGroup> result = new ArrayList<>();

        for (JourneyGroupApiModel journeyGroup:journeyGroups) {
            JourneyGroup journeyGroupModel = new JourneyGroup();
            journeyGroupModel.Id = journeyGroup.Id;
            journeyGroupModel.Name = journeyGroup.Name;
            journeyGroupModel.Journeys = convertJourneyResponses(journeyGroup.Journeys);
            result.add(journeyGroupModel);
        }

        return result;
    }

    /**
     * Journeys must be non-null here, unlike their Questionnaires and Schedule, which pass through
     * converters that return null for null.
     */
    private static List<Journey> convertJourneyResponses(List<JourneyApiModel> journeys) {
        List<Journey> result = new ArrayList<>();

        for(JourneyApiModel journey:journeys) {
            Journey journeyModel = new Journey();
            journeyModel.Id = journey.Id;
            journeyModel.Name = journey.Name;
            journeyModel.IsPublished = journey.IsPublished;
            // A null Questionnaires or Schedule list stays null on the journey rather than
            // becoming empty.
            journeyModel.Questionnaires = convertJourneyQuestionnaireResponses(journey.Questionnaires);
            journeyModel.Schedule = convertJourneyScheduleResponses(journey.Schedule);
            result.add(journeyModel);
        }

        return result;
    }

    /**
     * Returns null for a null list and skips null schedules, keeping the order of the rest.
     */
    private static List<JourneySchedule> convertJourneyScheduleResponses(List<JourneyScheduleApiModel> journeySchedule) {
        if (journeySchedule != null) {
            List<JourneySchedule> result = new ArrayList<>();

            for (JourneyScheduleApiModel schedule:journeySchedule) {
                JourneySchedule journeyScheduleModel = convertJourneyScheduleResponse(schedule);
                if (journeyScheduleModel != null) {
                    result.add(journeyScheduleModel);
                }
            }

            return result;
        }
        return null;
    }

    /**
     * Each schedule gets a random Id. AlertText must be non-null, while Times and Questionnaires
     * may be null and then stay null.
     */
    private static JourneySchedule convertJourneyScheduleResponse(JourneyScheduleApiModel schedule) {
        if (schedule != null) {
            JourneySchedule result = new JourneySchedule();
            result.Id = UUID.randomUUID().toString();
            result.AlertText = convertTranslationResponses(schedule.AlertText);
            result.Frequency = schedule.Frequency;
            result.Times = convertScheduleTimeResponses(schedule.Times);
            result.Questionnaires = convertJourneyScheduleQuestionnaireResponses(schedule.Questionnaires);
            return result;
        }
        return null;
    }

    /**
     * Returns null for a null list and skips null times.
     */
    private static List<ScheduleTime> convertScheduleTimeResponses(List<ScheduleTimeApiModel> scheduleTimes) {
        if (scheduleTimes != null) {
            List<ScheduleTime> result = new ArrayList<>();

            for (ScheduleTimeApiModel time : scheduleTimes) {
                ScheduleTime scheduleTime = convertScheduleTimeResponse(time);
                if (scheduleTime != null) {
                    result.add(scheduleTime);
                }
            }

            return result;
        }
        return null;
    }

    /**
     * Only the Time value is copied; the Id is random.
     */
    private static ScheduleTime convertScheduleTimeResponse(ScheduleTimeApiModel time) {
        if (time != null) {
            ScheduleTime result = new ScheduleTime();
            result.Id = UUID.randomUUID().toString();
            result.Time = time.Time;
            return result;
        }
        return null;
    }

    /**
     * Returns null for a null list and skips null entries.
     */
    private static List<ScheduleQuestionnaire> convertJourneyScheduleQuestionnaireResponses(List<ScheduleQuestionnaireApiModel> questionnaires) {
        if (questionnaires != null) {
            List<ScheduleQuestionnaire> result = new ArrayList<>();

            for (ScheduleQuestionnaireApiModel questionnaire : questionnaires) {
                ScheduleQuestionnaire scheduleQuestionnaireModel = convertJourneyScheduleQuestionnaireResponse(questionnaire);
                if (scheduleQuestionnaireModel != null) {
                    result.add(scheduleQuestionnaireModel);
                }
            }

            return result;
        }
        return null;
    }

    /**
     * Each scheduled questionnaire gets a random Id and keeps its QuestionnaireId, CompletedUnits
     * and CompletedValue from the response.
     */
    private static ScheduleQuestionnaire convertJourneyScheduleQuestionnaireResponse(ScheduleQuestionnaireApiModel questionnaire) {
        if (questionnaire != null) {
            ScheduleQuestionnaire result = new ScheduleQuestionnaire();
            result.Id = UUID.randomUUID().toString();
            result.CompletedUnits = questionnaire.CompletedUnits;
            result.CompletedValue = questionnaire.CompletedValue;
            result.QuestionnaireId = questionnaire.QuestionnaireId;
            return result;
        }
        return null;
    }

    /**
     * Returns null for a null list and skips null entries.
     */
    private static List<JourneyQuestionnaire> convertJourneyQuestionnaireResponses(List<JourneyQuestionnaireApiModel> questionnaires) {
        if (questionnaires != null) {
            List<JourneyQuestionnaire> result = new ArrayList<>();

            for (JourneyQuestionnaireApiModel questionnaire : questionnaires) {
                JourneyQuestionnaire journeyQuestionnaireModel = convertJourneyQuestionnaireResponse(questionnaire);
                if (journeyQuestionnaireModel != null) {
                    result.add(journeyQuestionnaireModel);
                }
            }

            return result;
        }
        return null;
    }

    /**
     * Availability may be null and then stays null; the Id is random, while QuestionnaireId comes
     * from the response.
     */
    private static JourneyQuestionnaire convertJourneyQuestionnaireResponse(JourneyQuestionnaireApiModel questionnaire) {
        if (questionnaire != null) {
            JourneyQuestionnaire result = new JourneyQuestionnaire();
            result.Id = UUID.randomUUID().toString();
            result.QuestionnaireId = questionnaire.QuestionnaireId;
            result.Availability = convertAvailabilityResponses(questionnaire.Availability);
            return result;
        }
        return null;
    }

    /**
     * Returns null for a null list and skips null availabilities.
     */
    private static List<Availability> convertAvailabilityResponses(List<AvailabilityApiModel> availabilities) {
        if (availabilities != null) {
            List<Availability> result = new ArrayList<>();

            for (AvailabilityApiModel availability : availabilities) {
                Availability availabilityModel = convertAvailabilityResponse(availability);
                if (availabilityModel != null) {
                    result.add(availabilityModel);
                }
            }

            return result;
        }
        return null;
    }

    /**
     * Copies the day and time bounds and Frequency as given, under a random Id.
     */
    private static Availability convertAvailabilityResponse(AvailabilityApiModel availability) {
        if (availability != null) {
            Availability result = new Availability();
            result.Id = UUID.randomUUID().toString();
            result.DayStart = availability.DayStart;
            result.DayEnd = availability.DayEnd;
            result.TimeStart = availability.TimeStart;
            result.TimeEnd = availability.TimeEnd;
            result.Frequency = availability.Frequency;
            return result;
        }
        return null;
    }

    /**
     * Sites must be a non-null list; null entries are dropped and order is kept.
     */
    private static List<Site> convertSiteResponses(List<SiteApiModel> sites) {
        List<Site> result = new ArrayList<>();

        for(SiteApiModel site:sites) {
            Site siteResponse = convertSiteResponse(site);
            if (siteResponse != null) {
                result.add(siteResponse);
            }
        }

        return result;
    }

    /**
     * Null in, null out; for a non-null site, Languages must be a non-null list.
     */
    private static Site convertSiteResponse(SiteApiModel site) {
        if (site != null) {
            Site siteResponse = new Site();
            siteResponse.Id = site.Id;
            siteResponse.SiteCode = site.SiteCode;
            siteResponse.Languages = convertSiteLanguageResponses(site.Languages);
            siteResponse.IsSiteApprovedForEnrolment = site.IsSiteApprovedForEnrolment;
            return siteResponse;
        }
        return null;
    }

    /**
     * Languages must be non-null; null entries are dropped.
     */
    private static List<SiteLanguage> convertSiteLanguageResponses(List<SiteLanguageApiModel> languages) {
        List<SiteLanguage> result = new ArrayList<>();

        for(SiteLanguageApiModel language : languages) {
            SiteLanguage siteLanguageResponse = convertSiteLanguageResponse(language);
            if (siteLanguageResponse != null) {
                result.add(siteLanguageResponse);
            }
        }

        return result;
    }

    /**
     * Public, and also used for the single language on a subject; null in, null out.
     */
    public static SiteLanguage convertSiteLanguageResponse(SiteLanguageApiModel siteLanguage) {
        if (siteLanguage != null) {
            SiteLanguage result = new SiteLanguage();
            result.Id = siteLanguage.Id;
            result.Name = siteLanguage.Name;
            result.Iso639 = siteLanguage.Iso639;
            return result;
        }
        return null;
    }

    /**
     * Rebuilds the message list from the server response while keeping the read and deleted flags
     * the device has set. Only server messages are returned, so a message held only locally is
     * dropped. Example: the server sends A and B, and locally A is read and C exists; the result
     * is A marked read, B unread, and no C.
     */
    public static List<Message> convertPushMessageResponses(SubjectPushMessagesResponse subjectPushMessagesResponse, List<Message> subjectMessages) {
        List<Message> result = new ArrayList<>();

        for(MessageApiModel message:subjectPushMessagesResponse.Messages) {
            Message messageToSave = convertPushMessageResponse(message);

            // A message with no local match keeps false for both flags. If several local messages
            // share the Id, the last one in the list decides. subjectMessages must be non-null, as
            // must each local message's Id.
            for (Message subjectMessage:subjectMessages) {
                if (subjectMessage.Id.equals(messageToSave.Id)) {
                    messageToSave.IsDeleted = subjectMessage.IsDeleted;
                    messageToSave.IsRead = subjectMessage.IsRead;
                }
            }

            result.add(messageToSave);
        }

        return result;
    }

    /**
     * Both flags start false, so a message with no local copy arrives unread and not deleted.
     */
    private static Message convertPushMessageResponse(MessageApiModel message) {

        Message messageToSave = new Message();

        messageToSave.Id = message.Id;
        messageToSave.Name = message.Name;
        messageToSave.Content = message.Content;
        messageToSave.SentTime = message.SentTime;
        messageToSave.IsDeleted = false;
        messageToSave.IsRead = false;
        // Icon arrives as text and is parsed to an int. A null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException, which aborts the whole list conversion.
        messageToSave.Icon = Integer.parseInt(message.Icon);

        return messageToSave;
    }

    /**
     * Joins the subject's captured values with the study's capture point definitions by Id,
     * storing the id argument as SubjectId on each result. Output follows response order.
     */
    public static List<SubjectCapturePoint> convertSubjectCapturePoints(String id, SubjectEnrolmentCapturePointsResponse [] capturePointsResponse, List<CapturePoint> capturePoints) {
        List<SubjectCapturePoint> result = new ArrayList<>();

        for(SubjectEnrolmentCapturePointsResponse capturePoint:capturePointsResponse) {
            for (CapturePoint cp:capturePoints) {
                // Each response entry gives one result per definition with the same Id. Example:
                // entries for P1 and P9 against definitions P1 and P2 give a single result, for
                // P1; a definition listed twice would give two results for one entry.
                if (cp.Id.equals(capturePoint.EnrolmentCapturePointId)) {
                    result.add(convertSubjectCapturePointResponse(id, capturePoint, cp));
                }
            }
        }

        return result;
    }

    /**
     * Takes Data and EnrolmentCapturePointId from the subject's response and every descriptive
     * field from the local definition.
     */
    private static SubjectCapturePoint convertSubjectCapturePointResponse (String id, SubjectEnrolmentCapturePointsResponse subjectCapturePoint, CapturePoint capturePoint) {
        SubjectCapturePoint result = new SubjectCapturePoint();

        result.SubjectId = id;
        result.Data = subjectCapturePoint.Data;
        result.EnrolmentCapturePointId = subjectCapturePoint.EnrolmentCapturePointId;
        result.Title = capturePoint.Title;
        result.Description = capturePoint.Description;
        result.IsPersonalIdentifiableInformation = capturePoint.IsPersonalIdentifiableInformation;
        result.Order = capturePoint.Order;
        result.EnrolmentCapturePointType = capturePoint.EnrolmentCapturePointType;
        // Title translations are rebuilt one by one into a new list, so the result does not share
        // list objects with the definition.
        result.TitleTranslations = new ArrayList<>();
        for (Translation translation : capturePoint.TitleTranslations) {
            Translation translationModel = new Translation();
            translationModel.Content = translation.Content;
            translationModel.Created = translation.Created;
            translationModel.Id = translation.Id;
            translationModel.LanguageId = translation.LanguageId;
            result.TitleTranslations.add(translationModel);
        }
        // Options and their translations are rebuilt the same way, so editing the result's options
        // leaves the definition's options unchanged.
        List<CapturePointOption> options = new ArrayList<>();
        for (CapturePointOption option : capturePoint.Options) {
            CapturePointOption capturePointOptionModel = new CapturePointOption();
            capturePointOptionModel.EnrolmentCapturePointOptionId = option.EnrolmentCapturePointOptionId;
            capturePointOptionModel.EnrolmentCapturePointOptionGlobalIdentifier = option.EnrolmentCapturePointOptionGlobalIdentifier;
            capturePointOptionModel.Order = option.Order;
            capturePointOptionModel.TranslatedContents = new ArrayList<>();
            for (Translation translation : option.TranslatedContents) {
                Translation translationModel = new Translation();
                translationModel.Content = translation.Content;
                translationModel.Created = translation.Created;
                translationModel.Id = translation.Id;
                translationModel.IsPrimary = translation.IsPrimary;
                translationModel.LanguageId = translation.LanguageId;
                capturePointOptionModel.TranslatedContents.add(translationModel);
            }
            options.add(capturePointOptionModel);
        }
        result.Options = options;
        return result;
    }

    /**
     * eventResponse.Events must be non-null. Every event is converted and none are skipped, so the
     * first failure stops the whole list: ParseException is declared, and a NumberFormatException
     * from the type passes through as well.
     */
    public static List<Event> convertEventResponses(String id, SubjectJourneyResponse eventResponse) throws ParseException {
        List<Event> result = new ArrayList<>();

        for (EventApiModel event:eventResponse.Events) {
            result.add(convertEventResponse(id, event));
        }

        return result;
    }

    /**
     * subjectId is stored as SubjectId; the event's own Id comes from the response.
     */
    private static Event convertEventResponse(String subjectId, EventApiModel event) throws ParseException {
        Event result = new Event();

        result.Id = event.Id;
        result.Name = event.Name;
        // Type arrives as text; Integer.parseInt throws NumberFormatException for null or
        // non-numeric values.
        result.Type = Integer.parseInt(event.Type);
        // TimeUtil.cSharpDateTimeToDate turns the response's timestamp into a Date; any
        // ParseException is passed on to convertEventResponses' caller.
        result.TimelineDateTime = TimeUtil.cSharpDateTimeToDate(event.TimelineDateTime);
        // An event whose parsed Type is 2 is always visible, whatever the response says; for other
        // types, visibility comes from Boolean.valueOf applied to the response field.
        result.IsVisibleOnExternalUI = result.Type == 2 ? true : Boolean.valueOf(event.IsVisibleOnExternalUI);
        result.IsSiteVisit = event.IsSiteVisit;
        result.SubjectId = subjectId;
        result.EventGlobalIdentifier = event.EventGlobalIdentifier;

        return result;
    }

    /**
     * Fills the caller's token in place and returns nothing. Issued is the device's clock at the
     * moment this runs, so Expires is counted from conversion time.
     */
    public static void convertSiteLoginResponse(SiteLoginResponse response, OAuthToken token) {
        token.AccessToken = response.access_token;
        token.TokenType = response.token_type;
        // expires_in is in seconds, ExpiresIn is kept in milliseconds
        token.ExpiresIn = response.expires_in * 1000L;
        Calendar calendar = Calendar.getInstance();
        token.Issued = calendar.getTime();
        // Expires is Issued plus ExpiresIn. For expires_in 3600, ExpiresIn is 3,600,000 ms and
        // Expires falls one hour after Issued. calendar.getTime returns a new Date, so moving the
        // calendar afterwards leaves Issued unchanged.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + token.ExpiresIn);
        token.Expires = calendar.getTime();
    }

    /**
     * Builds the site's subject list from the server. Each server subject is first converted as
     * new, then replaced by a merge if a local subject shares its EngagementId. Local subjects
     * missing from the response are not returned, and the result keeps response order.
     */
    public static List<Subject> convertGetSiteSubjectsResponse(SiteSubjectsResponse response, List<Subject> currentSubjects) {
        List<Subject> subjects = new ArrayList<>();

        // response.Subjects and currentSubjects must be non-null. Each server subject's Site must
        // be non-null too, as the converters read Site.Id directly.
        for (ActivateSubjectResponse activatedSubject: response.Subjects) {
            Subject subject = RequestConverter.convertActivateSubjectResponse(activatedSubject);

            // Null entries and local subjects without an EngagementId never match. If two local
            // subjects share the Id, the last one decides. Example: server subjects S1 and S2 with
            // a local copy of S1 give S1 under its local Id with its device fields, and S2 under a
            // new random Id.
            for (Subject currentSubject: currentSubjects) {
                if (currentSubject != null && currentSubject.EngagementId != null && currentSubject.EngagementId.equals(activatedSubject.Id)) {
                    subject = convertExistingSiteSubjectResponse(activatedSubject, currentSubject);
                }
            }

            subjects.add(subject);
        }

        return subjects;
    }

    /**
     * customFieldApiModels must be non-null. Each model becomes one CustomField tied to subjectId,
     * in the same order.
     */
    public static List<CustomField>  convertGetCustomFieldsResponse(String subjectId, List<CustomFieldApiModel> customFieldApiModels) {
        List<CustomField> customFields = new ArrayList<>();

        for (CustomFieldApiModel customFieldApiModel: customFieldApiModels) {
            customFields.add(convertCustomFieldAPIModel(subjectId, customFieldApiModel));
        }

        return customFields;
    }

    /**
     * Parses LastUpdated with the same pattern the outbound converter uses. date starts as the
     * current time, so an unparsable value is printed through printStackTrace and the field is
     * stored as updated now, rather than the conversion failing.
     */
    public static CustomField convertCustomFieldAPIModel(String subjectId, CustomFieldApiModel customFieldApiModel) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        try {
            // DateFormat.parse need not consume the whole string, so text after the seconds, such
            // as fractional seconds or a zone suffix, is ignored, and the time is read in the
            // default time zone.
            date = fmt.parse(customFieldApiModel.LastUpdated);
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }
        return new CustomField(subjectId, customFieldApiModel.Name, customFieldApiModel.Value, date);
    }

    /**
     * Builds each StudyTranslations from its Id, Key and converted content list. studyTranslations
     * and every TranslationContent list must be non-null.
     */
    public static List<StudyTranslations> convertStudyTranslationAPIModel(List<StudyTranslationsApiModel> studyTranslations) {
        List<StudyTranslations> result = new ArrayList<>();

        for (StudyTranslationsApiModel translation : studyTranslations) {
            result.add(new StudyTranslations(translation.Id, translation.Key, convertTranslationContentAPIModel(translation.TranslationContent)));
        }

        return result;
    }

    /**
     * Public, so a content list can be converted on its own; it must be non-null, and the output
     * keeps input order.
     */
    public static List<TranslationContent> convertTranslationContentAPIModel(List<TranslationContentApiModel> translationContent) {
        List<TranslationContent> result = new ArrayList<>();

        for (TranslationContentApiModel content : translationContent) {
            // Values go to the TranslationContent constructor by position, in the order Id,
            // TranslationId, Content, TranslationContentState, LanguageId, IsPrimary, State.
            // Reordering them could swap values between parameters of the same type without any
            // compile error.
            result.add(new TranslationContent(content.Id, content.TranslationId, content.Content, content.TranslationContentState,  content.LanguageId, content.IsPrimary, content.State));
        }

        return result;
    }

    /**
     * Makes a local subject straight from a pending enrolment. The enrolment's Id becomes the
     * local Id, its Language object is reused as it is, State is ENROLLED_DEVICE and
     * SubjectInformation is empty. EngagementId is left null, so convertGetSiteSubjectsResponse
     * cannot match this subject to a server one.
     */
    public static Subject convertEnrolmentToSubject (SubjectEnrolment enrolment) {
        Subject result = new Subject();

        result.Id = enrolment.Id;
        result.EngagementId = null;
        result.ClientFacingSubjectName = enrolment.ClientFacingSubjectName;
        result.Language = enrolment.Language;
        result.State = SubjectState.ENROLLED_DEVICE.getValue();
        result.JourneyGroupId = enrolment.JourneyGroupId;
        result.Journeys = new ArrayList<>();
        // SiteInstanceId is stored as SiteId, while the Site object itself stays unset.
        result.SiteId = enrolment.SiteInstanceId;
        result.SubjectInformation = new SubjectInformation();

        return result;
    }
}
