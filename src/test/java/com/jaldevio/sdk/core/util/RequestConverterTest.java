/*
 * Parses JSON shaped like the server's replies into the response models with Gson, then checks
 * what RequestConverter builds from them: a whole Study from activation, pushed messages merged
 * with local flags, a submit request from a finished session, site subjects merged into local
 * subjects, and events with parsed server dates. No server or store is involved; each test builds
 * its input inline and reads the converted models directly.
 */
package com.jaldevio.sdk.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.db.model.Question;
import com.jaldevio.sdk.db.model.QuestionAnswer;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.Study;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.SubjectInformation;
import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.SiteSubjectsResponse;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The server's JSON as the data layers receive it, through RequestConverter. */
public class RequestConverterTest {

  private static final Gson GSON = new Gson();

  /**
   * Turns every single quote into a double quote, so the JSON can sit in Java strings without
   * escapes. No value may contain an apostrophe, because it would become a quote and break the
   * JSON.
   */
  private static <T> T json(String text, Class<T> type) {
    return GSON.fromJson(text.replace('\'', '"'), type);
  }

  @Test
  public void activateStudyResponseBecomesTheWholeStudy() {
    // One item at each level from study down to a question option, so each step of the nested
    // conversion is run; FAQs are left out.
    String text = "{'Id':'st1','StudyInstanceId':'inst1','Name':'Study','Environment':2,"
        + "'Sites':[{'Id':'s1','SiteCode':'001','Languages':[{'Id':'l1','Name':'English','Iso639':'EN'}]}],"
        + "'JourneyGroups':[{'Id':'g1','Journeys':[{'Id':'j1','Questionnaires':[],'Schedules':[]}]}],"
        + "'CapturePoints':[{'Id':'c1','Order':1,'TitleTranslations':[],'Options':[]}],"
        + "'Questionnaires':[{'Id':'q1','Name':[],'Flows':[{'Id':'f1','FlowSteps':[{'Id':'fs1','Branches':[],"
        + "'Page':{'Id':'p1','Questions':[{'Id':'qu1','QuestionGlobalIdentifier':'G1','QuestionType':'Radio',"
        + "'QuestionContent':[],'QuestionHint':[],'MinValueLabel':[],'MaxValueLabel':[],"
        + "'QuestionOptions':[{'Id':'o1','Value':3,'OptionText':[{'Id':'t1','LanguageId':'l1','Content':'Yes'}]}]}]}}]}]}]}";
    Study study = RequestConverter.convertActivateStudyResponse(json(text, ActivateStudyResponse.class));

    assertEquals("inst1", study.StudyInstanceId);
    assertEquals("EN", study.Sites.get(0).Languages.get(0).Iso639);
    assertEquals("j1", study.JourneyGroups.get(0).Journeys.get(0).Id);
    assertEquals("c1", study.CapturePoints.get(0).Id);
    // The JSON's FlowSteps arrive on the model as Steps.
    Question question = study.Questionnaires.get(0).Flows.get(0).Steps.get(0).Page.Questions.get(0);
    assertEquals("G1", question.QuestionGlobalIdentifier);
    assertEquals("Yes", question.QuestionOptions.get(0).OptionText.get(0).Content);
    // FAQs are absent from the JSON, yet the study holds an empty list, not null.
    assertTrue(study.FAQs.isEmpty());
  }

  @Test
  public void pushedMessagesKeepTheLocalReadAndDeletedFlags() {
    // The local copy of m1 is already read and deleted.
    Message stored = new Message();
    stored.Id = "m1";
    stored.IsRead = true;
    stored.IsDeleted = true;
    SubjectPushMessagesResponse response = json(
        "{'Messages':[{'Id':'m1','Name':'a','Icon':'1'},{'Id':'m2','Name':'b','Icon':'2'}]}",
        SubjectPushMessagesResponse.class);

    List<Message> messages = RequestConverter.convertPushMessageResponses(response, Collections.singletonList(stored));

    // m1 keeps the flags from its local copy; m2 has no local copy, so both flags start false.
    assertTrue(messages.get(0).IsRead && messages.get(0).IsDeleted);
    assertFalse(messages.get(1).IsRead || messages.get(1).IsDeleted);
    // The icon, sent as the JSON string "2", comes out as the number 2.
    assertEquals(2, messages.get(1).Icon);
  }

  @Test
  public void completedSessionBecomesSubmitRequest() {
    QuestionAnswer answer = new QuestionAnswer();
    answer.GlobalQuestionId = "G1";
    answer.Answer = "3";
    QuestionnaireSession session = new QuestionnaireSession();
    // SessionId becomes VersionToken, QuestionnaireId becomes ABPublishedQuestionnaireId and
    // GlobalQuestionnaireId becomes QuestionnaireGlobalIdentifier.
    session.SessionId = "version-token";
    session.QuestionnaireId = "q1";
    session.GlobalQuestionnaireId = "GQ1";
    session.CompletedAt = 1000L;
    // The null answer is dropped, so the request carries one answer.
    session.Answers = Arrays.asList(answer, null);

    SubmitQuestionnaireRequestApiModel body =
        RequestConverter.convertQuestionnaireSessionToSubmitQuestionnaireRequest(session).Body;

    assertEquals("version-token", body.VersionToken);
    assertEquals("q1", body.ABPublishedQuestionnaireId);
    assertEquals("GQ1", body.QuestionnaireGlobalIdentifier);
    assertEquals(1, body.Answers.size());
    // Each answer's GlobalQuestionId is sent as QuestionId.
    assertEquals("G1", body.Answers.get(0).QuestionId);
  }

  @Test
  public void siteSubjectsAreMergedIntoLocalSubjectsByEngagementId() {
    // The local subject links to server subject srv-1 through EngagementId and holds a PIN that
    // the server does not send.
    Subject local = new Subject();
    local.Id = "local-1";
    local.EngagementId = "srv-1";
    local.SubjectInformation = new SubjectInformation();
    local.SubjectInformation.PIN = "pin";
    SiteSubjectsResponse response = json("{'Subjects':["
        + "{'Id':'srv-1','ClientFacingSubjectName':'S-001','Site':{'Id':'s1','Languages':[]}},"
        + "{'Id':'srv-2','ClientFacingSubjectName':'S-002','Site':{'Id':'s1','Languages':[]}}]}",
        SiteSubjectsResponse.class);

    // The null in the local list must be skipped without failing.
    List<Subject> subjects = RequestConverter.convertGetSiteSubjectsResponse(response, Arrays.asList(local, null));

    // The matched subject keeps its local Id and PIN but takes the server's name.
    assertEquals("local-1", subjects.get(0).Id);
    assertEquals("S-001", subjects.get(0).ClientFacingSubjectName);
    assertEquals("pin", subjects.get(0).SubjectInformation.PIN);
    // The unmatched srv-2 becomes a new subject whose EngagementId is the server Id and whose Id
    // is not the local one.
    assertEquals("srv-2", subjects.get(1).EngagementId);
    assertFalse("local-1".equals(subjects.get(1).Id));
  }

  @Test
  public void serverDateStringsAreParsed() throws Exception {
    // Two date forms: ISO 8601 with a seven-digit fraction, and /Date(milliseconds)/.
    SubjectJourneyResponse response = json("{'Events':["
        + "{'Id':'e1','Type':'1','TimelineDateTime':'2019-03-01T10:00:00.1234567Z','IsVisibleOnExternalUI':'false'},"
        + "{'Id':'e2','Type':'2','TimelineDateTime':'/Date(1551436800000)/','IsVisibleOnExternalUI':'false'}]}",
        SubjectJourneyResponse.class);

    List<com.jaldevio.sdk.db.model.Event> events = RequestConverter.convertEventResponses("sub", response);

    // Only milliseconds are kept: the fraction .1234567 gives 123.
    assertEquals(1551434400123L, events.get(0).TimelineDateTime.getTime());
    // The number inside /Date(...)/ is taken as epoch milliseconds unchanged.
    assertEquals(1551436800000L, events.get(1).TimelineDateTime.getTime());
    // Both events send 'false', yet only the first stays false. The two differ only in Id, Type
    // and date form.
    assertFalse(events.get(0).IsVisibleOnExternalUI);
    assertTrue(events.get(1).IsVisibleOnExternalUI);
    // The subject Id given to the converter is set on each event.
    assertEquals("sub", events.get(1).SubjectId);
  }
}
