/*
 * Keeps site users, their login tokens and their site permissions in the local store, and offers
 * reactive queries over sites, subjects, journeys, languages and questionnaire sessions. Login,
 * authorisation, permission and subject-list requests go out through RequestManager; their results
 * are saved, and then an event is posted on RxBus. Callers receive those events through the
 * listenFor methods. When a login or authorisation request fails with an IOException, the stored
 * copy of the user is checked instead. Withdrawal and re-enrolment change the subject locally and
 * queue the request with SyncUtil. Enrolment is built step by step in one held draft, which
 * enrolSubject converts into a Subject, saves and submits. Several methods read
 * getUser().Token.AccessToken, so a login must have stored a user with a token first.
 */
package com.jaldevio.sdk.core.datalayer;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.R;
import com.jaldevio.sdk.core.datalayer.site.OnGetSitePermissions;
import com.jaldevio.sdk.core.datalayer.site.OnSubjectReEnrolled;
import com.jaldevio.sdk.core.datalayer.site.OnSubjectWithdrawn;
import com.jaldevio.sdk.core.datalayer.site.OnUserAuthorisedForStudy;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenFailed;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenSuccess;
import com.jaldevio.sdk.core.util.Encrypt;
import com.jaldevio.sdk.core.util.ErrorHandler;
import com.jaldevio.sdk.core.util.RequestConverter;
import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.core.util.error.OnUnauthorizedError;
import com.jaldevio.sdk.db.model.CapturePoint;
import com.jaldevio.sdk.db.model.EnrolmentCapturePoint;
import com.jaldevio.sdk.db.model.Journey;
import com.jaldevio.sdk.db.model.JourneyGroup;
import com.jaldevio.sdk.db.model.OAuthToken;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.Site;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.SitePermission;
import com.jaldevio.sdk.db.model.SiteUser;
import com.jaldevio.sdk.db.model.Study;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.SubjectEnrolment;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.MethodDelete;
import com.jaldevio.sdk.db.util.SubjectState;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.SitePermissionApiModel;
import com.jaldevio.sdk.request.model.request.ReEnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.SiteLoginRequest;
import com.jaldevio.sdk.request.model.request.SiteLoginRequestGsso;
import com.jaldevio.sdk.request.model.request.SitePermissionsRequest;
import com.jaldevio.sdk.request.model.request.SiteSubjectsRequest;
import com.jaldevio.sdk.request.model.request.UserAuthorisedRequest;
import com.jaldevio.sdk.request.model.request.WithdrawSubjectRequest;
import com.jaldevio.sdk.request.model.response.SiteLoginResponse;
import com.jaldevio.sdk.request.model.response.SitePermissionsResponse;
import com.jaldevio.sdk.request.model.response.SiteSubjectsResponse;
import com.jaldevio.sdk.request.model.response.UserAuthorisedResponse;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

/**
 * Site-mode data layer built on the store and helpers inherited from CoreDataLayer. Each instance
 * holds at most one enrolment draft in mSubjectEnrolment, so all enrolment setters called on one
 * instance fill the same draft.
 */
public class SiteDataLayer extends CoreDataLayer {

    /**
     * Failure codes carried by OnUserTokenFailed. The login flows also post 404 when they are
     * offline and no user is stored, and -1 for other failures, so listeners must handle values
     * outside these three.
     */
    public static final int NO_USERNAME = 1;
    public static final int NO_PASSWORD = 2;
    public static final int SESSION_EXPIRED = 3;

    /**
     * Draft enrolment filled by the setEnrolment methods. It is created lazily by
     * getSubjectEnrolment and is written to the store only when enrolSubject(boolean) saves it.
     */
    private SubjectEnrolment mSubjectEnrolment;

    public SiteDataLayer(Context context) {
        super(context);
    }

    /**
     * Looks up the stored SiteUser by exact username. The result is null when nothing matches,
     * which is the case getIsUserAuthorisedForStudy and getSitePermissions check for.
     */
    public SiteUser getUser(String userName) {
        return getDataConnector().querySync(SDKQuery.with(SiteUser.class).equal("Username", userName));
    }

    /**
     * Returns the first user of the list sorted on LastUpdated with the flag false, the same
     * ordering getLatestUser uses, or null when no user is stored. Both login flows set
     * LastUpdated to the current time, so the user who last logged in is the one this ordering is
     * meant to put first.
     */
    public SiteUser getUser() {
        List<SiteUser> users = getDataConnector().queryListSync(SDKQuery.with(SiteUser.class).sort("LastUpdated", false));
        if (users != null && users.size() > 0) {
            return users.get(0);
        } else {
            return null;
        }
    }

    public Flowable<SiteUser> getUserAsync(String userName) {
        return getDataConnector().query(SDKQuery.with(SiteUser.class).equal("Username", userName));
    }

    public Flowable<List<SiteUser>> getUsers() {
        return getDataConnector().queryList(SDKQuery.with(SiteUser.class).sort("LastUpdated", false));
    }

    /**
     * Reads the cached IsAuthorisedOnStudy flag and makes no network call. An unknown username
     * counts as not authorised. isUserAuthorisedForStudy uses this as its offline answer.
     */
    public boolean getIsUserAuthorisedForStudy(String userName) {
        SiteUser user = getUser(userName);
        if (user != null) {
            return user.IsAuthorisedOnStudy;
        } else {
            return false;
        }
    }

    /**
     * Unlike getUser(), this never yields null. The filter drops empty lists, so nothing is
     * emitted until at least one user is stored.
     */
    public Flowable<SiteUser> getLatestUser() {
        return getDataConnector().queryList(SDKQuery.with(SiteUser.class).sort("LastUpdated", false))
                .filter(users -> users.size() > 0)
                .map(users -> users.get(0));
    }

    /**
     * Deletes this subject's unfinished session for the questionnaire, meaning one with
     * CompletedAt 0, together with its children, so that a new attempt starts empty. Completed
     * sessions are left in place for sync. Nothing happens when no such session exists.
     */
    public void clearExistingQuestionnaireSession(String questionnaireId, String subjectId) {
        QuestionnaireSession oldSession = getDataConnector().querySync(SDKQuery.with(QuestionnaireSession.class)
                .equal("SubjectId", subjectId)
                .equal("QuestionnaireId", questionnaireId).equal("CompletedAt", 0L));
        if (oldSession != null) {
            getDataConnector().delete(oldSession, MethodDelete.DELETE_PARENT_WITH_CHILDREN);
        }
    }

    @NonNull
    private Function<Response<SiteLoginResponse>, OAuthToken> mapResponseToToken(String userName) {
        return response -> {
            OAuthToken currentToken = getDataConnector().querySync(SDKQuery.with(OAuthToken.class).equal("Username", userName));
            if (currentToken == null) {
                currentToken = new OAuthToken();
                currentToken.Username = userName;
            }
            RequestConverter.convertSiteLoginResponse(response.body(), currentToken);
            return currentToken;
        };
    }

    /**
     * Username and password login. An empty username posts NO_USERNAME and an empty password posts
     * NO_PASSWORD, and neither sends a request. The username is checked first, so when both are
     * empty only NO_USERNAME is posted. Otherwise the first server response becomes a token and a
     * saved SiteUser, and OnUserTokenSuccess is posted on the main thread.
     */
    public void logInSiteUserPass(String userName, String password) {
        if (userName.isEmpty()) {
            RxBus.getInstance().post(new OnUserTokenFailed(NO_USERNAME));
        } else if (password.isEmpty()) {
            RxBus.getInstance().post(new OnUserTokenFailed(NO_PASSWORD));
        } else {
            SiteLoginRequest body = new SiteLoginRequest(userName, password);

            register(RequestManager.siteLogin(getContext(), body)
                    .firstElement()
                    .map(mapResponseToToken(userName))
                    .map(token -> {
                        // Matches only non-GSSO users with this name. If only a GSSO account has
                        // this username, a separate SiteUser is created rather than that account
                        // being overwritten.
                        SiteUser user = getDataConnector().querySync(SDKQuery.with(SiteUser.class).equal("Username", userName).equal("IsGssoUser", false));
                        if (user == null) {
                            user = new SiteUser();
                            user.Username = userName;
                        }
                        user.IsGssoUser = false;
                        // The encrypted password is stored so that the offline branch can compare
                        // it with Encrypt.encryptString of a later attempt.
                        user.Password = Encrypt.encryptString(password);
                        user.LastUpdated = Calendar.getInstance().getTimeInMillis();
                        user.Token = token;
                        getDataConnector().saveSync(user);
                        return user;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> RxBus.getInstance().post(new OnUserTokenSuccess()),
                            err -> {
                                // An IOException is handled by checking against the stored user.
                                // Example: for a known user, the right password and a still-valid
                                // token refresh LastUpdated and post OnUserTokenSuccess(true). A
                                // wrong password posts -1, an expired token posts SESSION_EXPIRED
                                // (3), and an unknown username posts 404.
                                if (err instanceof IOException) {
                                    SiteUser user = getDataConnector().querySync(SDKQuery.with(SiteUser.class).equal("Username", userName));
                                    if (user == null) {
                                        RxBus.getInstance().post(new OnUserTokenFailed(404));
                                    } else {
                                        if (user.isPasswordCorrect(Encrypt.encryptString(password))) {
                                            if (user.Token.isValidToken()) {
                                                user.LastUpdated = Calendar.getInstance().getTimeInMillis();
                                                getDataConnector().saveSync(user);
                                                RxBus.getInstance().post(new OnUserTokenSuccess(true));
                                            } else {
                                                RxBus.getInstance().post(new OnUserTokenFailed(SESSION_EXPIRED));
                                            }
                                        } else {
                                            RxBus.getInstance().post(new OnUserTokenFailed(-1));
                                        }
                                    }
                                } else {
                                    // Any error that is not an IOException posts the generic -1
                                    // without looking at the stored user.
                                    RxBus.getInstance().post(new OnUserTokenFailed(-1));
                                }
                            })
            );
        }
    }

    /**
     * Single sign-on login. The username and access token are sent, and on success both the access
     * token and the ID token are stored on the SiteUser for the offline check. Unlike
     * logInSiteUserPass, empty arguments are not checked before the request.
     */
    public void logInSiteUserGSSO(String userName, String accessToken, String idToken) {
        SiteLoginRequestGsso body = new SiteLoginRequestGsso(userName, accessToken);

        register(RequestManager.siteLogin(getContext(), body)
                .firstElement()
                .map(mapResponseToToken(userName))
                .map(token -> {
                    // Restricted to GSSO users, so a password user with the same name stays a
                    // separate row.
                    SiteUser user = getDataConnector().querySync(SDKQuery.with(SiteUser.class).equal("Username", userName).equal("IsGssoUser", true));
                    if (user == null) {
                        user = new SiteUser();
                        user.Username = userName;
                    }
                    user.IsGssoUser = true;
                    user.LastUpdated = Calendar.getInstance().getTimeInMillis();
                    user.Token = token;
                    user.gssoUserIdToken = idToken;
                    user.gssoUserAccessToken = accessToken;
                    getDataConnector().saveSync(user);
                    return user;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> RxBus.getInstance().post(new OnUserTokenSuccess()),
                        err -> {
                            // Offline, a stored GSSO user is accepted only if the access token and
                            // the ID token passed in both equal the ones saved at the last online
                            // login. After that the result depends only on whether the stored
                            // OAuthToken is still valid, as in the password flow. Any mismatch, or
                            // a missing user, posts -1.
                            if (err instanceof IOException) {
                                SiteUser user = getDataConnector().querySync(SDKQuery.with(SiteUser.class).equal("Username", userName).equal("IsGssoUser", true));


                                // Allow offline login with latest token
                                if (user != null && user.gssoUserAccessToken.equals(accessToken) && user.gssoUserIdToken.equals(idToken)) {
                                    if (user.Token.isValidToken()) {
                                        user.LastUpdated = Calendar.getInstance().getTimeInMillis();
                                        getDataConnector().saveSync(user);
                                        RxBus.getInstance().post(new OnUserTokenSuccess(true));
                                    } else {
                                        RxBus.getInstance().post(new OnUserTokenFailed(SESSION_EXPIRED));
                                    }
                                } else {
                                    RxBus.getInstance().post(new OnUserTokenFailed(-1));
                                }
                            } else {
                                RxBus.getInstance().post(new OnUserTokenFailed(-1));
                            }
                        })
        );
    }

    /**
     * Asks the server whether the user may use the current study, sending the study's Id and
     * Environment and the user's stored access token, and caches the Result on the SiteUser.
     * Precondition: the user exists and has a token, because user.Token is read without a check.
     */
    public void isUserAuthorisedForStudy(String userName) {
        Study study = getStudySyncShallow();
        SiteUser user = getUser(userName);
        UserAuthorisedRequest body = new UserAuthorisedRequest(study.Id, study.Environment, user.Token.AccessToken);
        register(RequestManager.userAuthorize(getContext(), body)
                .firstElement().map(response -> {
                    // The user is queried again inside the mapper, so the flag is written onto the
                    // row as it is stored when the response arrives.
                    SiteUser siteUser = getDataConnector().querySync(SDKQuery.with(SiteUser.class).equal("Username", userName));
                    if (siteUser != null) {
                        siteUser.IsAuthorisedOnStudy = response.body().Result;
                        getDataConnector().saveSync(siteUser);
                    }
                    return response.body();
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> RxBus.getInstance().post(new OnUserAuthorisedForStudy(response.Result))
                        , err -> {
                            // Offline, the cached flag decides. A user already marked authorised
                            // gets OnUserTokenSuccess(true), the same event an offline login
                            // posts. Any other user gets OnUserAuthorisedForStudy(false).
                            if (err instanceof IOException) {
                                if (getIsUserAuthorisedForStudy(userName)) {
                                    RxBus.getInstance().post(new OnUserTokenSuccess(true));
                                } else {
                                    RxBus.getInstance().post(new OnUserAuthorisedForStudy(false));
                                }
                            } else {
                                RxBus.getInstance().post(new OnUserTokenFailed(-1));
                            }
                        }));
    }

    /**
     * Replaces the user's stored permissions with the server's list. A missing user is reported
     * through ErrorHandler and no request is made. Request errors go to ErrorHandler.handleErr,
     * not to a token event.
     */
    public void getSitePermissions(String userName) {
        Study study = getStudySyncShallow();
        SiteUser user = getUser(userName);
        if (user == null) {
            ErrorHandler.sendHandled(getContext().getString(R.string.no_user_found));
        } else {
            SitePermissionsRequest body = new SitePermissionsRequest(study.Id, study.Environment, user.Token.AccessToken);
            register(RequestManager.getSitePermissions(getContext(), body)
                    .firstElement()
                    .map(response -> {
                        SiteUser siteUser = getDataConnector().querySync(SDKQuery.with(SiteUser.class).equal("Username", userName));
                        if (siteUser != null) {
                            // Collects the Ids of the current permissions so those rows are
                            // deleted from the store before the new ones are saved, rather than
                            // left behind.
                            List<String> permissionsList = new ArrayList<>();
                            for (SitePermission sitePermission : siteUser.SitePermissions) {
                                permissionsList.add(sitePermission.Id);
                            }

                            getDataConnector().deleteListSync(SitePermission.class, permissionsList, MethodDelete.DELETE_PARENT_WITH_CHILDREN);
                            // Each new permission row is saved on its own and then attached, and
                            // finally the user is saved with the new list. Example: three old
                            // permissions and two from the server mean three rows deleted, two
                            // created, and SitePermissions ending with two entries.
                            siteUser.SitePermissions = new ArrayList<>();
                            for (SitePermissionApiModel permission : response.body().SitePermissions) {
                                SitePermission newSitePermission = new SitePermission(permission.Id, permission.CanEnrol);
                                getDataConnector().saveSync(newSitePermission);
                                siteUser.SitePermissions.add(newSitePermission);
                            }
                            getDataConnector().saveSync(siteUser);
                        }
                        return response;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> RxBus.getInstance().post(new OnGetSitePermissions()), ErrorHandler::handleErr));
        }
    }

    /**
     * Each listenFor method hands a consumer and an event class to the inherited register. Some of
     * these event classes, such as OnUserTokenSuccess and OnUserTokenFailed, are the ones this
     * class posts on RxBus.
     */
    public void listenForUserTokenSuccess(Consumer<OnUserTokenSuccess> result) {
        register(OnUserTokenSuccess.class, result);
    }

    public void listenForUserTokenFailed(Consumer<OnUserTokenFailed> result) {
        register(OnUserTokenFailed.class, result);
    }

    public void listenForUserAuthorisedForStudy(Consumer<OnUserAuthorisedForStudy> result) {
        register(OnUserAuthorisedForStudy.class, result);
    }

    public void listenForSitePermissions(Consumer<OnGetSitePermissions> result) {
        register(OnGetSitePermissions.class, result);
    }

    public void listenFor401UnAuthorisedError(Consumer<OnUnauthorizedError> result) {
        register(OnUnauthorizedError.class, result);
    }

    /**
     * Counts the user's SitePermissions. Each of them names one site instance, as
     * isAuthorisedForSite relies on.
     */
    public Flowable<Integer> getUserSitesCount(String userName) {
        return getUserAsync(userName).map(user -> user.SitePermissions.size());
    }

    /**
     * A session is pending site sync when it is completed (CompletedAt is not 0) but not yet
     * submitted (SubmittedAt is 0). This is the same filter as
     * listenForPendingSiteSyncQuestionnaires, reduced to a count.
     */
    public Flowable<Integer> listenForPendingSiteSyncQuestionnaireCount() {
        return getDataConnector().queryList(SDKQuery.with(QuestionnaireSession.class)
                .notEqual("CompletedAt", 0L)
                .equal("SubmittedAt", 0L))
                .map(List::size);
    }

    public Flowable<List<QuestionnaireSession>> listenForPendingSiteSyncQuestionnaires() {
        return getDataConnector().queryList(SDKQuery.with(QuestionnaireSession.class)
                .notEqual("CompletedAt", 0L)
                .equal("SubmittedAt", 0L));
    }

    /**
     * Subjects in the ENROLLED_DEVICE state are the enrolments counted as still waiting for site
     * sync.
     */
    public Flowable<Integer> listenForPendingSiteSyncEnrolmentCount() {
        return getDataConnector().queryList(SDKQuery.with(Subject.class).equal("State", SubjectState.ENROLLED_DEVICE.getValue()))
                .map(List::size);
    }

    public Flowable<List<Subject>> listenForPendingSiteSyncEnrolments() {
        return getDataConnector().queryList(SDKQuery.with(Subject.class).equal("State", SubjectState.ENROLLED_DEVICE.getValue()));
    }

    public Flowable<List<Site>> listenForSites() {
        return getDataConnector().queryList(SDKQuery.with(Site.class).sort("SiteCode", true));
    }

    /**
     * Fetches the site's subjects using the latest user's token. RequestConverter merges the
     * response with every locally stored subject before the result is saved, and then
     * SiteSubjectsResponse is posted. Passing Integer.MAX_VALUE as the limit keeps every stored
     * subject in the merge.
     */
    public void updateSiteSubjects(String siteId) {
        SiteSubjectsRequest body = new SiteSubjectsRequest(siteId, getStudySyncShallow().Environment, getUser().Token.AccessToken);
        register(RequestManager.getSiteSubjects(getContext(), body).firstElement()
                .map(response -> {
                    List<Subject> currentSubjects = getDataConnector().allSync(Subject.class, Integer.MAX_VALUE);
                    List<Subject> subjects = RequestConverter.convertGetSiteSubjectsResponse(response.body(), currentSubjects);
                    getDataConnector().saveListSync(subjects);
                    return response;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> RxBus.getInstance().post(new SiteSubjectsResponse()), ErrorHandler::handleErr));
    }

    public void listenForSiteSubjectsResponse(Consumer<SiteSubjectsResponse> result) {
        register(SiteSubjectsResponse.class, result);
    }

    public Flowable<Site> listenForSite(String siteId) {
        return getDataConnector().query(SDKQuery.with(Site.class).equal("Id", siteId));
    }

    /**
     * The refresh only starts a request, and the returned query emits stored rows, so early
     * emissions can show subjects from before the refresh. IsActive false selects subjects
     * enrolled without the local device, since enrolSubject sets IsActive to isLocalDevice.
     * DELETED subjects are hidden.
     */
    public Flowable<List<Subject>> listenForSiteSubjects(String siteId) {
        updateSiteSubjects(siteId);   // Refresh the site's subjects from the server before listening
        return getDataConnector().queryList(SDKQuery.with(Subject.class)
                .equal("IsActive", false)
                .equal("SiteId", siteId)
                .notEqual("State", SubjectState.DELETED.getValue())
                .sort("ClientFacingSubjectName", true));
    }

    public Flowable<List<Questionnaire>> listenForAllQuestionnaires() {
        return getDataConnector().all(Questionnaire.class, 2);
    }

    /**
     * Stamps the subject's SiteModeLastClicked with the current time and saves it. getSubjectSync
     * must find the subject.
     */
    public void siteListUserClicked(String subjectId) {
        Subject subject = getSubjectSync(subjectId);
        subject.SiteModeLastClicked = new Date();
        getDataConnector().saveSync(subject);
    }

    public void withdrawSubject() {
        withdrawSubject(getSubjectSync().Id);
    }

    /**
     * Marks the subject WITHDRAWN locally at once and queues the request with SyncUtil under the
     * name WithdrawSubjectRequest, keyed by subjectId, instead of sending it here. The body
     * carries the subject's EngagementId rather than its local Id, plus the latest user's access
     * token.
     */
    public void withdrawSubject(String subjectId) {
        WithdrawSubjectRequest body = new WithdrawSubjectRequest();
        body.Environment = getStudySyncShallow().Environment;
        body.SubjectId = getSubjectSync(subjectId).EngagementId;
        body.Token = getUser().Token.AccessToken;

        Subject subject = getSubjectSync(subjectId);
        subject.State = SubjectState.WITHDRAWN.getValue();
        getDataConnector().saveSync(subject);

        SyncUtil.Queue(getContext(), "WithdrawSubjectRequest", new Gson().toJson(body), subjectId);

    }

    public void listenForSubjectWithdrawn(Consumer<OnSubjectWithdrawn> result) {
        register(OnSubjectWithdrawn.class, result);
    }

    /**
     * Follows the withdrawSubject pattern. The state becomes RE_ENROLLED locally and the request
     * is queued under the name ReEnrolSubjectResponse.
     */
    public void reEnrolSubject(String subjectId) {
        ReEnrolSubjectRequest body = new ReEnrolSubjectRequest();
        body.Environment = getStudySyncShallow().Environment;
        body.SubjectId = getSubjectSync(subjectId).EngagementId;
        body.Token = getUser().Token.AccessToken;

        Subject subject = getSubjectSync(subjectId);
        subject.State = SubjectState.RE_ENROLLED.getValue();
        getDataConnector().saveSync(subject);

        SyncUtil.Queue(getContext(), "ReEnrolSubjectResponse", new Gson().toJson(body), subjectId);
    }

    public void listenForReEnrolledSubjects(Consumer<OnSubjectReEnrolled> result) {
        register(OnSubjectReEnrolled.class, result);
    }

    /**
     * Asks Android to erase all of this app's user data, which also ends the app's process. If
     * getSystemService returns null, nothing happens.
     */
    public void clearAppData() {
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.clearApplicationUserData();
        }
    }

    public Flowable<List<CapturePoint>> listenForCapturePoints() {
        return getDataConnector().all(CapturePoint.class, Integer.MAX_VALUE);
    }

    /**
     * False covers Withdrawn and Deleted
     */
    public Flowable<Boolean> getSubjectEnrolmentStatus() {
        // Any other state, such as ENROLLED_DEVICE or RE_ENROLLED, maps to true, and a new value
        // is mapped for each emission of getSubject().
        return getSubject().map(subject -> subject.State != SubjectState.WITHDRAWN.getValue()
                && subject.State != SubjectState.DELETED.getValue());
    }

    public Flowable<List<JourneyGroup>> listenForJourneyGroups() {
        return getDataConnector().all(JourneyGroup.class, Integer.MAX_VALUE);
    }

    /**
     * Emits the published journeys of the group. The group's journey Ids are collected and matched
     * with an OR over Id, and a group with no journeys passes an empty Id list. Because flatMap is
     * used, each new emission of the group starts another journey query, and their results are
     * merged.
     */
    public Flowable<List<Journey>> listenForJourneys(String journeyGroupId) {
        return getDataConnector()
                .query(SDKQuery.with(JourneyGroup.class).equal("Id", journeyGroupId))
                .flatMap(journeyGroup -> {
                    List<String> journeyIds = new ArrayList<>();
                    if (journeyGroup.Journeys != null && journeyGroup.Journeys.size() >= 1) {
                        for (int i = 0; i < journeyGroup.Journeys.size(); i++) {
                            journeyIds.add(journeyGroup.Journeys.get(i).Id);
                        }
                    }

                    return getDataConnector().queryList(SDKQuery.with(Journey.class).equalStringOr("Id", journeyIds).equal("IsPublished", true));
                });
    }

    /**
     * Same shape as listenForJourneys, applied to a site's languages and without a published
     * filter.
     */
    public Flowable<List<SiteLanguage>> listenForLanguages(String siteId) {
        return getDataConnector()
                .query(SDKQuery.with(Site.class).equal("Id", siteId))
                .flatMap(site -> {
                    List<String> languageIds = new ArrayList<>();
                    if (site.Languages != null && site.Languages.size() >= 1) {
                        for (int i = 0; i < site.Languages.size(); i++) {
                            languageIds.add(site.Languages.get(i).Id);
                        }
                    }

                    return getDataConnector().queryList(SDKQuery.with(SiteLanguage.class).equalStringOr("Id", languageIds));
                });
    }

    /**
     * Starts a new empty draft with a random UUID as its Id, discarding any draft already in
     * progress.
     */
    public void createSubjectEnrolment() {
        mSubjectEnrolment = new SubjectEnrolment();
        mSubjectEnrolment.Id = UUID.randomUUID().toString();
    }

    public void clearSubjectEnrolment() {
        mSubjectEnrolment = null;
    }

    /**
     * Lazy access used by every enrolment setter, so calling a setter first creates the draft
     * implicitly.
     */
    public SubjectEnrolment getSubjectEnrolment() {
        if (mSubjectEnrolment == null) {
            createSubjectEnrolment();
        }

        return mSubjectEnrolment;
    }

    public void setEnrolmentClientFacingSubjectName(String clientFacingSubjectName) {
        getSubjectEnrolment().ClientFacingSubjectName = clientFacingSubjectName;
    }

    public void setEnrolmentSiteInstanceId(String siteInstanceId) {
        getSubjectEnrolment().SiteInstanceId = siteInstanceId;
    }

    public void setEnrolmentLanguage(String languageId) {
        // Stores the SiteLanguage object found by Id, not the Id itself. An Id with no stored
        // language leaves Language null.
        getSubjectEnrolment().Language = getDataConnector().querySync(SDKQuery.with(SiteLanguage.class).equal("Id", languageId));
    }

    public void setEnrolmentJourneyGroupId(String journeyGroupId) {
        getSubjectEnrolment().JourneyGroupId = journeyGroupId;
    }

    public void setEnrolmentJourneyId(String journeyId) {
        getSubjectEnrolment().JourneyId = journeyId;
    }

    /**
     * Each call appends a new EnrolmentCapturePoint with its own random Id, so adding the same
     * capturePointId twice keeps both entries.
     */
    public void addEnrolmentCapturePoint(String capturePointId, String data) {
        if (getSubjectEnrolment().CapturePoints == null) {
            getSubjectEnrolment().CapturePoints = new ArrayList<>();
        }

        EnrolmentCapturePoint newCapturePoint = new EnrolmentCapturePoint();
        newCapturePoint.Id = UUID.randomUUID().toString();
        newCapturePoint.EnrolmentCapturePointId = capturePointId;
        newCapturePoint.Data = data;

        getSubjectEnrolment().CapturePoints.add(newCapturePoint);
    }

    public void setEnrolmentDate(long enrolmentDate) {
        getSubjectEnrolment().EnrolmentDate = enrolmentDate;
    }

    /**
     * The device Id is set only by enrolSubject(boolean), when it generates one for a local-device
     * enrolment.
     */
    private void setEnrolmentDeviceId(String deviceId) {
        getSubjectEnrolment().DeviceId = deviceId;
    }

    /**
     * Builds a fresh draft from the arguments and enrols it. Clearing and then creating the draft
     * means no field of an earlier draft survives. Example: two capture point pairs become two
     * EnrolmentCapturePoint entries, in list order.
     */
    public void enrolSubject(boolean isLocalDevice, String clientFacingSubjectName, String siteInstanceId, String languageId, String journeyGroupId,
                             String journeyId, List<Pair<String, String>> capturePoints, long enrolmentDate) {
        clearSubjectEnrolment();
        createSubjectEnrolment();
        setEnrolmentClientFacingSubjectName(clientFacingSubjectName);
        setEnrolmentSiteInstanceId(siteInstanceId);
        setEnrolmentLanguage(languageId);
        setEnrolmentJourneyGroupId(journeyGroupId);
        setEnrolmentJourneyId(journeyId);
        for (Pair<String, String> capturePoint : capturePoints) {
            addEnrolmentCapturePoint(capturePoint.first, capturePoint.second);
        }
        setEnrolmentDate(enrolmentDate);

        enrolSubject(isLocalDevice);
    }

    /**
     * Converts the current draft into a Subject, saves both, and submits the enrolment with the
     * latest user's token. For the local device the subject is active and gets a random DeviceId,
     * which is copied into the draft before the draft is saved. Otherwise the subject is inactive,
     * stamped as last clicked now, and has IsDeviceAuthEnabled set to 0.
     */
    public void enrolSubject(boolean isLocalDevice) {
        Subject subject = RequestConverter.convertEnrolmentToSubject(getSubjectEnrolment());
        subject.IsActive = isLocalDevice;
        subject.SubjectInformation.Id = UUID.randomUUID().toString();
        if (isLocalDevice) {
            subject.DeviceId = UUID.randomUUID().toString();
            setEnrolmentDeviceId(subject.DeviceId);
        } else {
            subject.SiteModeLastClicked = new Date();
            subject.IsDeviceAuthEnabled = 0;
        }
        // Links the Site named by the draft's SiteInstanceId. This is null if no such site is
        // stored.
        subject.Site = getDataConnector().querySync(SDKQuery.with(Site.class).equal("Id", getSubjectEnrolment().SiteInstanceId));

        // The draft is saved before submitSubjectEnrolment, which is given only the draft's Id.
        getDataConnector().saveSync(mSubjectEnrolment);
        getDataConnector().saveSync(subject);

        submitSubjectEnrolment(mSubjectEnrolment.Id);
    }

    public void submitSubjectEnrolment(String subjectEnrolmentId) {
        submitSubjectEnrolment(subjectEnrolmentId, getUser().Token.AccessToken);
    }

    /**
     * True when a stored subject at this site already has this client-facing name, whatever its
     * state, DELETED included.
     */
    public boolean hasSubject(String subjectName, String siteId) {
        return getDataConnector().querySync(SDKQuery.with(Subject.class).equal("ClientFacingSubjectName", subjectName).equal("SiteId", siteId)) != null;
    }

    /**
     * True only when both a current subject and a latest user exist and one of the user's
     * permissions has a SiteInstanceId equal to the subject's SiteId. It returns at the first
     * match.
     */
    public boolean isAuthorisedForSite() {

        Subject subject = getSubjectSync();
        SiteUser user = getUser();

        if (subject != null && user != null) {
            for (SitePermission sitePermission : user.SitePermissions) {
                if (sitePermission.SiteInstanceId.equals(subject.SiteId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Enrolled here means only that getSubjectSync finds a subject. Its state, even WITHDRAWN, is
     * not checked.
     */
    public boolean isSubjectEnrolled() {
        return getSubjectSync() != null;
    }
}
