/*
 * Reads and refreshes what the device holds for the current subject. The listen methods return
 * Flowables from the data connector, filtered by the subject's local Id. The update methods fetch
 * from the server using the subject's EngagementId, store the result, and then post the response
 * body on RxBus on the main thread. The consumers passed to listenForEventsResponse and
 * listenForMessagesResponse receive those posts. Message flags are changed by loading a message
 * and saving it synchronously, and the static delete variant needs only a Context.
 */
package com.jaldevio.sdk.core.datalayer;

import android.content.Context;

import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.study.QuestionnaireResumeStatus;
import com.jaldevio.sdk.core.util.ErrorHandler;
import com.jaldevio.sdk.core.util.RequestConverter;
import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.model.Event;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.SubjectCapturePoint;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.MethodDelete;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.request.GetSubjectPushMessagesRequest;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Data layer for subject mode: the current subject's events, messages, questionnaires, sessions
 * and capture points. Refreshes from the server post their response type on RxBus when stored.
 */
public class SubjectDataLayer extends CoreDataLayer {

  public SubjectDataLayer(Context context) {
    super(context);
  }

  /**
   * Looks the current subject up again on each call and returns its local Id, not the EngagementId
   * the server uses.
   */
  private String subjectId() {
    return getSubjectSyncShallow().Id;
  }

  public Flowable<List<Questionnaire>> listenForAllQuestionnaires() {
    return getDataConnector().all(Questionnaire.class, 2);
  }

  public Questionnaire getQuestionnaireById(String questionnaireId) {
    return getDataConnector().querySync(SDKQuery.with(Questionnaire.class).equal("Id", questionnaireId));
  }

  /**
   * The study stores the status as a number that indexes the enum's declaration order: 0 is
   * RESUME_OPTION, 1 is NO_RESUME and 2 is AUTO_RESUME. Any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  public QuestionnaireResumeStatus getStudyQuestionnaireResumeStatus() {
    return QuestionnaireResumeStatus.values()[getStudySyncShallow().QuestionnaireResumeStatus];
  }

  /**
   * Deletes the current subject's unfinished session of the questionnaire with its answers.
   */
  public void clearExistingQuestionnaireSession(String questionnaireId) {
    // This is the same match that QuestionnaireDataLayer.openSession uses to resume: the subject,
    // the questionnaire and CompletedAt 0. After this delete, the next openSession starts a fresh
    // session. Completed sessions waiting for submission are not matched.
    QuestionnaireSession oldSession = getDataConnector().querySync(SDKQuery.with(QuestionnaireSession.class)
        .equal("SubjectId", subjectId())
        .equal("QuestionnaireId", questionnaireId).equal("CompletedAt", 0L));
    // When there is no unfinished session, nothing happens.
    if (oldSession != null) {
      // Deleting with children removes the session's answers as well as the session itself.
      getDataConnector().delete(oldSession, MethodDelete.DELETE_PARENT_WITH_CHILDREN);
    }
  }

  public Flowable<List<SubjectCapturePoint>> listenForSubjectCapturePoints() {
    // The subject Id is read once, when the query is built, so the returned Flowable stays on that
    // subject.
    return getDataConnector().queryList(SDKQuery.with(SubjectCapturePoint.class).equal("SubjectId", subjectId()));
  }

  /**
   * The current subject's events, earliest first.
   */
  public Flowable<List<Event>> listenForEvents() {
    return getDataConnector().queryList(SDKQuery.with(Event.class).equal("SubjectId", subjectId()).sort("TimelineDateTime", true));
  }

  /**
   * The current subject's site visits (the enrolment among them), earliest first when ascending,
   * else latest first.
   */
  public Flowable<List<Event>> listenForSiteVisits(boolean ascending) {
    return getDataConnector().queryList(SDKQuery.with(Event.class).equal("SubjectId", subjectId()).equal("IsSiteVisit", true)
        .sort("TimelineDateTime", ascending));
  }

  public Event getEvent(String eventId) {
    return getDataConnector().querySync(SDKQuery.with(Event.class).equal("Id", eventId));
  }

  /**
   * Fetches the current subject's events and stores them, then posts the SubjectJourneyResponse.
   */
  public void updateEvents() {
    // The subject is read once, before the request. The map step therefore stores the events under
    // the local Id of the same subject whose EngagementId was sent.
    Subject subject = getSubjectSyncShallow();
    register(RequestManager.getSubjectJourney(getContext(), subject.EngagementId, getStudySyncShallow().Environment)
        .firstElement()
        .map(response -> {
          getDataConnector().saveListSync(RequestConverter.convertEventResponses(subject.Id, response.body()));
          return response.body();
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> RxBus.getInstance().post(response), ErrorHandler::handleErr));
  }

  /**
   * The consumer receives each SubjectJourneyResponse that updateEvents posts on RxBus.
   */
  public void listenForEventsResponse(Consumer<SubjectJourneyResponse> result) {
    register(SubjectJourneyResponse.class, result);
  }

  /**
   * Fetches the current subject's messages and stores them, keeping read and deleted flags, then
   * posts the SubjectPushMessagesResponse.
   */
  public void updateMessages() {
    Subject subject = getSubjectSyncShallow();
    // The request names both the subject's EngagementId and its DeviceId.
    register(RequestManager.getSubjectPushMessages(getContext(), new GetSubjectPushMessagesRequest(subject.EngagementId, subject.DeviceId),
        getStudySyncShallow().Environment)
        .firstElement()
        .map(response -> {
          DataConnector db = getDataConnector();
          // Every stored message is handed to the converter, with Integer.MAX_VALUE as the limit,
          // so that existing IsRead and IsDeleted flags can be carried over to the fetched
          // messages before they are saved.
          db.saveListSync(RequestConverter.convertPushMessageResponses(response.body(), db.allSync(Message.class, Integer.MAX_VALUE)));
          return response.body();
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> RxBus.getInstance().post(response), ErrorHandler::handleErr));
  }

  public void listenForMessagesResponse(Consumer<SubjectPushMessagesResponse> result) {
    register(SubjectPushMessagesResponse.class, result);
  }

  /**
   * Every message, newest first.
   */
  public Flowable<List<Message>> listenForMessages() {
    return listenForMessages(true);
  }

  /**
   * The messages, newest first; deleted ones only when includeDeleted.
   */
  public Flowable<List<Message>> listenForMessages(boolean includeDeleted) {
    // Sorted by SentTime, newest first. The IsDeleted filter is added only when deleted messages
    // are to be left out.
    SDKQuery<Message> messages = SDKQuery.with(Message.class).sort("SentTime", false);
    return getDataConnector().queryList(includeDeleted ? messages : messages.equal("IsDeleted", false));
  }

  public Flowable<Message> listenForMessage(String messageId) {
    return getDataConnector().query(SDKQuery.with(Message.class).equal("Id", messageId));
  }

  public void markMessageRead(String messageId) {
    // Loads the stored message, sets the flag and saves it synchronously on the calling thread.
    Message message = getDataConnector().querySync(SDKQuery.with(Message.class).equal("Id", messageId));
    message.IsRead = true;
    getDataConnector().saveSync(message);
  }

  /**
   * Static, taking a Context, so it can run without a SubjectDataLayer. Each Id is loaded and
   * saved on its own, so messages handled before a failing Id stay marked.
   */
  public static void markMessagesDeleted(String[] messageIds, Context context) {
    DataConnector db = getDataConnector(context);
    for (String messageId : messageIds) {
      Message message = db.querySync(SDKQuery.with(Message.class).equal("Id", messageId));
      message.IsDeleted = true;
      db.saveSync(message);
    }
  }
}
