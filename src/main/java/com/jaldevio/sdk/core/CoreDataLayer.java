package com.jaldevio.sdk.core;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.core.service.SyncService;
import com.jaldevio.sdk.core.util.ErrorHandler;
import com.jaldevio.sdk.core.util.RequestConverter;
import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.model.CapturePoint;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.Study;
import com.jaldevio.sdk.db.model.StudyTranslations;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.SubjectCapturePoint;
import com.jaldevio.sdk.db.model.SubjectEnrolment;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.MethodDelete;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.response.SiteSubjectsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the data layers: the store, RxBus listeners and what every mode reads of the study and
 * the current subject, the subject of this device (the one flagged IsActive). Live streams emit
 * on the main thread, the current value first, and again after each change.
 */
public class CoreDataLayer {

  private final Context context;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public CoreDataLayer(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public DataConnector getDataConnector() {
    return getDataConnector(context);
  }

  public static DataConnector getDataConnector(Context context) {
    return CoreApplication.getDataConnector(context);
  }

  /**
   * Keeps the subscription until dispose.
   */
  public void register(Disposable disposable) {
    disposables.add(disposable);
  }

  /**
   * Hands the RxBus events of this class to the consumer until dispose.
   */
  protected <T> void register(Class<T> eventType, Consumer<T> consumer) {
    register(RxBus.getInstance().listen(eventType).subscribe(consumer));
  }

  /**
   * Cancels what was registered. The layer stays usable: view models register again on resume.
   */
  public void dispose() {
    disposables.clear();
  }

  public Subject getSubjectSync() {
    return getSubjectSync(context);
  }

  public Subject getSubjectSync(String subjectId) {
    return getSubjectSync(context, subjectId);
  }

  /**
   * The current subject with its nested objects loaded depth levels deep.
   */
  public Subject getSubjectSync(int depth) {
    return currentSubject(context, depth);
  }

  public static Subject getSubjectSync(Context context) {
    return currentSubject(context, Integer.MAX_VALUE);
  }

  public static Subject getSubjectSync(Context context, String subjectId) {
    return getDataConnector(context).querySync(SDKQuery.with(Subject.class).equal("Id", subjectId));
  }

  public Subject getSubjectSyncShallow() {
    return getSubjectSyncShallow(context);
  }

  /**
   * Top-level fields only; not to be saved, as a save drops the nested objects it lacks.
   */
  public static Subject getSubjectSyncShallow(Context context) {
    return currentSubject(context, 0);
  }

  public Study getStudySync() {
    return getStudySync(context);
  }

  /**
   * The activated study, or null.
   */
  public static Study getStudySync(Context context) {
    return first(getDataConnector(context).allSync(Study.class, Integer.MAX_VALUE));
  }

  public Study getStudySyncShallow() {
    return getStudySyncShallow(context);
  }

  public static Study getStudySyncShallow(Context context) {
    return first(getDataConnector(context).allSync(Study.class, 0));
  }

  private static Subject currentSubject(Context context, int depth) {
    return first(SDKQuery.with(Subject.class).equal("IsActive", true).apply(getDataConnector(context).allSync(Subject.class, depth)));
  }

  private static <T> T first(List<T> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  /**
   * The Id of the questionnaire with this global identifier, or null.
   */
  public static String getQuestionnaireIdFromGlobalId(Context context, String globalId) {
    Questionnaire questionnaire = first(SDKQuery.with(Questionnaire.class).equal("QuestionnaireGlobalIdentifier", globalId)
        .apply(getDataConnector(context).allSync(Questionnaire.class, 0)));
    return questionnaire == null ? null : questionnaire.Id;
  }

  public boolean getStudyIsDeviceAuthEnabled() {
    Study study = getStudySyncShallow();
    return study != null && study.DeviceAuthEnabledOnStudy;
  }

  /**
   * The current subject, once: callers change and save what they get.
   */
  public Flowable<Subject> getSubject() {
    return Maybe.fromCallable(() -> getSubjectSync()).toFlowable();
  }

  public Flowable<Subject> getSubject(String subjectId) {
    return Maybe.fromCallable(() -> getSubjectSync(subjectId)).toFlowable();
  }

  private Flowable<Study> study() {
    return getDataConnector().all(Study.class, 0).filter(studies -> !studies.isEmpty()).map(studies -> studies.get(0));
  }

  private Flowable<Subject> subject() {
    SDKQuery<Subject> current = SDKQuery.with(Subject.class).equal("IsActive", true);
    return getDataConnector().all(Subject.class, 1).map(current::apply).filter(subjects -> !subjects.isEmpty()).map(subjects -> subjects.get(0));
  }

  private static String text(String value) {
    return value == null ? "" : value;
  }

  public Flowable<String> getSiteTerminology() {
    return study().map(study -> text(study.SiteTerminology));
  }

  public Flowable<String> getSubjectTerminology() {
    return study().map(study -> text(study.SubjectTerminology));
  }

  public Flowable<String> getStudyName() {
    return study().map(study -> text(study.Name));
  }

  public Flowable<Boolean> getStudyHasFAQs() {
    return study().map(study -> study.HasFAQs);
  }

  /**
   * The name of the current subject's language.
   */
  public Flowable<String> getSubjectLanguage() {
    return subject().map(subject -> text(subject.Language == null ? null : subject.Language.Name));
  }

  public Flowable<String> getSubjectSiteCode() {
    return subject().map(subject -> text(subject.Site == null ? null : subject.Site.SiteCode));
  }

  public Flowable<String> getSubjectName() {
    return subject().map(subject -> text(subject.ClientFacingSubjectName));
  }

  /**
   * A SubjectState value.
   */
  public Flowable<Integer> getSubjectState() {
    return subject().map(subject -> subject.State);
  }

  /**
   * 1 while fingerprint login is on.
   */
  public Flowable<Integer> listenForSubjectDeviceAuthEnabled() {
    return subject().map(subject -> subject.IsDeviceAuthEnabled);
  }

  public void setSubjectFingerPrintEnabled(int state) {
    setSubjectFingerPrintEnabled(context, state);
  }

  public static void setSubjectFingerPrintEnabled(Context context, int state) {
    Subject subject = getSubjectSync(context);
    subject.IsDeviceAuthEnabled = state;
    getDataConnector(context).saveSync(subject);
  }

  private SDKQuery<QuestionnaireSession> sessionsOfSubject() {
    Subject subject = getSubjectSyncShallow();
    return SDKQuery.with(QuestionnaireSession.class).equal("SubjectId", subject == null ? null : subject.Id);
  }

  /**
   * The current subject's completed sessions that are not yet submitted.
   */
  public Flowable<List<QuestionnaireSession>> listenForPendingSyncQuestionnaires() {
    return getDataConnector().queryList(sessionsOfSubject().notEqual("CompletedAt", 0L).equal("SubmittedAt", 0L));
  }

  public Flowable<Integer> listenForPendingSyncQuestionnaireCount() {
    return listenForPendingSyncQuestionnaires().map(List::size);
  }

  /**
   * When the current subject's last questionnaire was submitted, in epoch ms; 0 for never.
   */
  public Flowable<Long> listenForLastSyncedQuestionnaireDate() {
    return getDataConnector().queryList(sessionsOfSubject().notEqual("SubmittedAt", 0L).sort("SubmittedAt", false))
        .map(sessions -> sessions.isEmpty() ? 0L : sessions.get(0).SubmittedAt);
  }

  /**
   * Enrolments the server refused because the site user's token was refused.
   */
  public Flowable<List<SubjectEnrolment>> listenForErrorSubjectEnrolmentsAuthentication() {
    return getDataConnector().queryList(SDKQuery.with(SubjectEnrolment.class).equal("AuthenticationError", true));
  }

  /**
   * Enrolments the server refused because their ClientFacingSubjectName is taken.
   */
  public Flowable<List<SubjectEnrolment>> listenForErrorSubjectEnrolmentsNameChanging() {
    return getDataConnector().queryList(SDKQuery.with(SubjectEnrolment.class).equal("NameError", true));
  }

  public boolean hasErrorSubjectEnrolments() {
    return !getDataConnector().queryListSync(SDKQuery.with(SubjectEnrolment.class).equal("AuthenticationError", true)).isEmpty()
        || !getDataConnector().queryListSync(SDKQuery.with(SubjectEnrolment.class).equal("NameError", true)).isEmpty();
  }

  private SubjectEnrolment getSubjectEnrolmentSync(String enrolmentId) {
    return getDataConnector().querySync(SDKQuery.with(SubjectEnrolment.class).equal("Id", enrolmentId));
  }

  public void resetErrorsOnSubjectEnrolment(String enrolmentId) {
    SubjectEnrolment enrolment = getSubjectEnrolmentSync(enrolmentId);
    enrolment.AuthenticationError = false;
    enrolment.NameError = false;
    getDataConnector().saveSync(enrolment);
  }

  /**
   * Renames the enrolment and its local subject, which shares its Id.
   */
  public void updateSubjectEnrolmentName(String enrolmentId, String newName) {
    SubjectEnrolment enrolment = getSubjectEnrolmentSync(enrolmentId);
    enrolment.ClientFacingSubjectName = newName;
    getDataConnector().saveSync(enrolment);
    Subject subject = getSubjectSync(enrolmentId);
    if (subject != null) {
      subject.ClientFacingSubjectName = newName;
      getDataConnector().saveSync(subject);
    }
  }

  /**
   * Sends the stored enrolment with the site user's token. It is not cancelled by dispose; offline,
   * it stays pending for SyncService.
   */
  public void submitSubjectEnrolment(String enrolmentId, String accessToken) {
    Completable.fromAction(() -> SyncService.enrol(context, enrolmentId, accessToken))
        .subscribeOn(Schedulers.io())
        .subscribe(() -> { }, ErrorHandler::handleErr);
  }

  /**
   * Refreshes the stored study from the server in the background. A study without FAQs keeps the
   * ones stored at activation.
   */
  public static void updateStudyModel(Context context) {
    Study stored = getStudySyncShallow(context);
    if (stored == null) {
      return;
    }
    RequestManager.getStudy(context, stored.Id, stored.Environment).subscribe(response -> {
      Study study = RequestConverter.convertActivateStudyResponse(response.body());
      if (study.FAQs.isEmpty()) {
        study.FAQs = getStudySync(context).FAQs;
      }
      getDataConnector(context).saveSync(study);
    }, ErrorHandler::handleErr);
  }

  /**
   * Refreshes the current subject (merged as RequestConverter merges site subjects), its capture
   * points, its visits and its messages from the server in the background, and starts sending what
   * waits to be synced.
   */
  public static void updateSubjectModel(Context context) {
    Subject subject = getSubjectSyncShallow(context);
    if (subject == null || subject.EngagementId == null) {
      return;
    }
    int environment = getStudySyncShallow(context).Environment;
    DataConnector db = getDataConnector(context);
    RequestManager.getSubjectInformation(context, subject.EngagementId, environment).subscribe(response -> {
      Subject local = getSubjectSync(context, subject.Id);
      SiteSubjectsResponse server = new SiteSubjectsResponse();
      server.Subjects = Collections.singletonList(response.body());
      Subject merged = RequestConverter.convertGetSiteSubjectsResponse(server, Collections.singletonList(local)).get(0);
      merged.DeviceId = local.DeviceId;
      merged.IsActive = local.IsActive;
      merged.IsDeviceAuthEnabled = local.IsDeviceAuthEnabled;
      merged.SiteModeLastClicked = local.SiteModeLastClicked;
      db.saveSync(merged);
    }, ErrorHandler::handleErr);
    RequestManager.getSubjectCapturePoints(context, subject.EngagementId, environment).subscribe(response -> {
      // Read before the delete: the subject's entries hold the study's translation rows (same Id).
      List<CapturePoint> studyCapturePoints = db.allSync(CapturePoint.class, Integer.MAX_VALUE);
      List<String> old = new ArrayList<>();
      for (SubjectCapturePoint capturePoint : db.queryListSync(SDKQuery.with(SubjectCapturePoint.class).equal("SubjectId", subject.Id))) {
        old.add(capturePoint.Id);
      }
      db.deleteListSync(SubjectCapturePoint.class, old, MethodDelete.DELETE_PARENT_WITH_CHILDREN);
      db.saveListSync(RequestConverter.convertSubjectCapturePoints(subject.Id, response.body(), studyCapturePoints));
    }, ErrorHandler::handleErr);
    SubjectDataLayer layer = new SubjectDataLayer(context);
    layer.updateEvents();
    layer.updateMessages();
    SyncUtil.sync(context);
  }

  /**
   * The study's app strings, once, on the main thread: the stored ones, or when none are stored,
   * those of initialFetchAppStrings. The strings come in every language, so languageId selects
   * nothing.
   */
  public static Flowable<List<StudyTranslations>> fetchAppStrings(Context context, @Nullable String languageId) {
    List<StudyTranslations> stored = getDataConnector(context).allSync(StudyTranslations.class, Integer.MAX_VALUE);
    return stored.isEmpty() ? initialFetchAppStrings(context, languageId) : Flowable.just(stored).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The study's app strings from the server, stored, once, on the main thread. Offline, or with no
   * study, the stored ones (an empty list when there are none).
   */
  public static Flowable<List<StudyTranslations>> initialFetchAppStrings(Context context, @Nullable String languageId) {
    DataConnector db = getDataConnector(context);
    Study study = getStudySyncShallow(context);
    Flowable<List<StudyTranslations>> stored = Flowable.fromCallable(() -> db.allSync(StudyTranslations.class, Integer.MAX_VALUE));
    Flowable<List<StudyTranslations>> strings = study == null ? stored
        : RequestManager.getAppStrings(context, study.Id, study.Environment).map(response -> {
          List<StudyTranslations> fetched = RequestConverter.convertStudyTranslationAPIModel(response.body());
          db.saveListSync(fetched);
          return fetched;
        }).onErrorResumeNext(stored);
    return strings.observeOn(AndroidSchedulers.mainThread());
  }
}
