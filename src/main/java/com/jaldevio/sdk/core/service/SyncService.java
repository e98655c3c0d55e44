/*
 * A background job that pushes local changes to the back end in three passes. First come queued
 * requests, oldest first; then enrolments of subjects in the ENROLLED_DEVICE state; then completed
 * but unsubmitted questionnaire sessions. onStartJob runs the passes on an io thread and asks for
 * a reschedule only when an IOException ends them. Enrolment comes before submission because a
 * session is sent only once its subject has an EngagementId, which enrol sets.
 */
package com.jaldevio.sdk.core.service;

import android.content.Context;

import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.site.OnSubjectReEnrolled;
import com.jaldevio.sdk.core.datalayer.site.OnSubjectWithdrawn;
import com.jaldevio.sdk.core.util.ErrorHandler;
import com.jaldevio.sdk.core.util.RequestConverter;
import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.SiteUser;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.SubjectEnrolment;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.MethodDelete;
import com.jaldevio.sdk.db.util.SubjectState;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.request.ReEnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.SubmitQuestionnaireRequest;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.request.WithdrawSubjectRequest;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The sync job: sends the SyncUtil queue in order, then pending enrolments, then completed
 * questionnaire sessions, and stores what the server's answers change. Offline, it stops and asks
 * to run again; a request the server refuses is reported and not sent again.
 */
public class SyncService extends JobService {

  /** Queue type of an UpdateSubjectInformationRequest. */
  public static final String UPDATE_SUBJECT_INFO = "UpdateSubjectInformationRequest";
  /** Queue types SiteDataLayer uses for a WithdrawSubjectRequest and a ReEnrolSubjectRequest. */
  private static final String WITHDRAW_SUBJECT = "WithdrawSubjectRequest";
  /**
   * These strings must match the Type stored when a request is queued. A Type with no case here
   * makes send throw IllegalArgumentException. That ends the run without a reschedule and leaves
   * the request queued.
   */
  private static final String RE_ENROL_SUBJECT = "ReEnrolSubjectResponse";

  /**
   * One shared Gson turns each queued request's Json back into its request class.
   */
  private static final Gson GSON = new Gson();

  /**
   * Kept so that onStopJob can dispose the running sync.
   */
  private Disposable running;

  @Override
  public boolean onStartJob(JobParameters job) {
    Context context = getApplicationContext();
    // sync blocks, so it runs on an io thread. onStartJob returns true to say that the work goes
    // on after it returns.
    running = Completable.fromAction(() -> sync(context))
        .subscribeOn(Schedulers.io())
        .subscribe(() -> jobFinished(job, false), error -> {
          // An IOException means the back end could not be reached. It is not reported, and
          // jobFinished asks to run again. Any other error is reported and not rescheduled.
          if (!(error instanceof IOException)) {
            ErrorHandler.handleErr(error);
          }
          jobFinished(job, error instanceof IOException);
        });
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters job) {
    // After dispose, neither callback calls jobFinished. Returning true asks the dispatcher to run
    // the job again.
    running.dispose();
    return true;
  }

  private static void sync(Context context) throws IOException {
    DataConnector db = CoreDataLayer.getDataConnector(context);
    // Sorted by Created, oldest first, so requests reach the server in the order they were queued.
    for (SyncUtil.QueuedRequest request : db.queryListSync(SDKQuery.with(SyncUtil.QueuedRequest.class).sort("Created", true))) {
      try {
        send(context, request);
      } catch (HttpException refused) {
        // A refused request is reported and then deleted like a sent one, so it is never retried.
        // An IOException skips the delete and leaves this request and all later ones queued for
        // the next run.
        ErrorHandler.handleErr(refused);
      }
      db.delete(request, MethodDelete.DELETE_PARENT_WITH_CHILDREN);
    }

    // The most recently updated site user's token is used for every pending enrolment. With no
    // site user, no enrolment is sent.
    SiteUser user = db.querySync(SDKQuery.with(SiteUser.class).sort("LastUpdated", false));
    for (Subject subject : db.queryListSync(SDKQuery.with(Subject.class).equal("State", SubjectState.ENROLLED_DEVICE.getValue()))) {
      // An enrolment shares its subject's Id. Enrolments flagged with an authentication or name
      // error are skipped until those flags are cleared.
      SubjectEnrolment enrolment = db.querySync(SDKQuery.with(SubjectEnrolment.class).equal("Id", subject.Id)
          .equal("AuthenticationError", false).equal("NameError", false));
      if (user != null && enrolment != null) {
        try {
          enrol(context, enrolment.Id, user.Token.AccessToken);
        } catch (HttpException refused) {
          ErrorHandler.handleErr(refused);
        }
      }
    }

    // Completed means CompletedAt is not 0; not yet submitted means SubmittedAt is 0.
    for (QuestionnaireSession session : db.queryListSync(SDKQuery.with(QuestionnaireSession.class)
        .notEqual("CompletedAt", 0L).equal("SubmittedAt", 0L))) {
      Subject subject = CoreDataLayer.getSubjectSync(context, session.SubjectId);
      // A subject the server has not enrolled yet has no EngagementId, so its sessions wait for a
      // later run.
      if (subject != null && subject.EngagementId != null) {
        SubmitQuestionnaireRequest request = RequestConverter.convertQuestionnaireSessionToSubmitQuestionnaireRequest(session);
        // The request carries the subject's EngagementId, which is the Id the server knows.
        request.Body.SubjectId = subject.EngagementId;
        try {
          send(RequestManager.submitQuestionnaire(context, request, CoreDataLayer.getStudySyncShallow(context).Environment));
          // SubmittedAt is set only after the server accepts the session. A refused session keeps
          // SubmittedAt 0 and is sent again on the next run.
          session.SubmittedAt = System.currentTimeMillis();
          db.saveSync(session);
        } catch (HttpException refused) {
          ErrorHandler.handleErr(refused);
        }
      }
    }
  }

  private static void send(Context context, SyncUtil.QueuedRequest request) throws IOException {
    switch (request.Type) {
      case UPDATE_SUBJECT_INFO:
        send(RequestManager.updateSubjectInformation(context, GSON.fromJson(request.Json, UpdateSubjectInformationRequest.class)));
        break;
      case WITHDRAW_SUBJECT:
        send(RequestManager.withdrawSubject(context, GSON.fromJson(request.Json, WithdrawSubjectRequest.class)));
        // Posted only after the send returns without an exception.
        post(new OnSubjectWithdrawn());
        break;
      case RE_ENROL_SUBJECT:
        send(RequestManager.reEnrolSubject(context, GSON.fromJson(request.Json, ReEnrolSubjectRequest.class)));
        post(new OnSubjectReEnrolled());
        break;
      default:
        throw new IllegalArgumentException("Unknown request type " + request.Type);
    }
  }

  /**
   * Sends the stored enrolment with the site user's token. Accepted, its local subject (same Id)
   * takes the server's Id and state; refused for the token (401) or for a taken name (409), the
   * enrolment is flagged for the site user to resolve.
   */
  public static void enrol(Context context, String enrolmentId, String token) throws IOException {
    DataConnector db = CoreDataLayer.getDataConnector(context);
    SubjectEnrolment enrolment = db.querySync(SDKQuery.with(SubjectEnrolment.class).equal("Id", enrolmentId));
    try {
      ActivateSubjectResponse enrolled = send(RequestManager.enrolSubject(context, RequestConverter.convertEnrolmentToEnrolRequest(enrolment),
          CoreDataLayer.getStudySyncShallow(context).Environment, token)).body();
      // The enrolment and the local subject share an Id, so the subject is looked up by
      // enrolmentId.
      Subject subject = CoreDataLayer.getSubjectSync(context, enrolmentId);
      subject.EngagementId = enrolled.Id;
      subject.State = enrolled.State;
      db.saveSync(subject);
    } catch (HttpException refused) {
      // For example, a 401 sets AuthenticationError true and NameError false, and any other
      // refusal code clears both flags. The refusal is then rethrown for the caller to report.
      enrolment.AuthenticationError = refused.code() == 401;
      enrolment.NameError = refused.code() == 409;
      db.saveSync(enrolment);
      throw refused;
    }
  }

  /**
   * The call's response; an IOException when the back end cannot be reached, an HttpException when
   * it refuses.
   */
  private static <T> Response<T> send(Flowable<Response<T>> call) throws IOException {
    try {
      // blockingFirst rethrows a RuntimeException such as HttpException as it is, but wraps a
      // checked IOException in a RuntimeException. That wrapper is unwrapped below so callers can
      // tell unreachable from refused.
      return call.blockingFirst();
    } catch (RuntimeException e) {
      if (e.getCause() instanceof IOException) {
        throw (IOException) e.getCause();
      }
      throw e;
    }
  }

  private static void post(Object event) {
    // sync runs on an io thread, so RxBus events are scheduled onto the main thread for their
    // subscribers.
    AndroidSchedulers.mainThread().scheduleDirect(() -> RxBus.getInstance().post(event));
  }
}
