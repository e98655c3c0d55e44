/*
 * Calls RequestManager's static request methods against a StudyServer started on a free port for
 * each test, then checks the decoded bodies and the errors the Flowables end with. @Before points
 * the API URL system property at that port, and @After stops the server and clears the property so
 * it does not reach later tests. Successful calls are read with blockingFirst().body(); failures
 * go through the error helper. Robolectric runs with App as the application, so the context passed
 * to RequestManager is a RequestConfig.
 */
package com.jaldevio.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.jaldevio.sdk.baselineapp.config.BaselineConfiguration;
import com.jaldevio.sdk.core.config.Environment;
import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.core.util.error.OnUnauthorizedError;
import com.jaldevio.sdk.request.config.RequestConfig;
import com.jaldevio.sdk.request.model.SitePermissionApiModel;
import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;
import com.jaldevio.sdk.request.model.request.ActivateSubjectRequest;
import com.jaldevio.sdk.request.model.request.SiteLoginRequest;
import com.jaldevio.sdk.request.model.request.SitePermissionsRequest;
import com.jaldevio.sdk.request.model.request.SiteSubjectsRequest;
import com.jaldevio.sdk.request.model.request.SubmitQuestionnaireRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import retrofit2.HttpException;
import server.StudyServer;

/**
 * RequestManager against the study back end's stand-in, started on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestManagerTest.App.class)
public class RequestManagerTest {

  /**
   * The app's configuration; the manifest's application cannot run here.
   */
  public static class App extends Application implements RequestConfig {
    @Override
    public String getAPIKey() {
      // The key and URL come from BaselineConfiguration.
      return new BaselineConfiguration().apiKey();
    }

    @Override
    public String getAPIUrl() {
      return new BaselineConfiguration().environment().getApiUrl();
    }
  }

  /**
   * Each test instance gets a server of its own.
   */
  private final StudyServer server = new StudyServer();
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void startServer() throws IOException {
    // Port 0 asks for any free port; start returns the port actually bound, and the URL is built
    // from it.
    System.setProperty(Environment.API_URL, "http://127.0.0.1:" + server.start(0) + "/");
  }

  @After
  public void stopServer() {
    server.stop();
    System.clearProperty(Environment.API_URL);
  }

  private static Throwable error(Flowable<?> call) {
    // Waits up to 10 seconds and returns the first error. If the call succeeds, the list is empty
    // and get(0) throws, so the test fails.
    return call.test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
  }

  @Test
  public void codesAreExchangedForStudyAndSubject() {
    ActivateStudyResponse study = RequestManager.activateStudy(context, new ActivateStudyRequest("HAE742")).blockingFirst().body();
    assertEquals("study-hae", study.Id);
    assertEquals(2, study.Sites.size());
    assertEquals(3, study.Questionnaires.size());

    // Subject activation uses the StudyInstanceId and Environment from the study reply, so it has
    // to come after it.
    ActivateSubjectResponse subject = RequestManager.activateSubject(context,
        new ActivateSubjectRequest("K7M2QX", study.StudyInstanceId, "device-1"), study.Environment).blockingFirst().body();
    assertEquals("subject-101-001", subject.Id);
    assertEquals("site-london", subject.Site.Id);

    // An unknown code ends in an HTTP error with code 404, not an IOException.
    Throwable wrongCode = error(RequestManager.activateStudy(context, new ActivateStudyRequest("XXXXXX")));
    assertFalse(wrongCode instanceof IOException);
    assertEquals(404, ((HttpException) wrongCode).code());
  }

  @Test
  public void passwordLoginGivesTokenForSiteCalls() {
    // The access_token from the password login is the token passed to both site calls.
    String token = RequestManager.siteLogin(context, new SiteLoginRequest("nurse.london", "Nurse#101")).blockingFirst().body().access_token;
    ArrayList<String> sites = new ArrayList<>();
    for (SitePermissionApiModel permission : RequestManager.getSitePermissions(context, new SitePermissionsRequest("study-hae", 2, token)).blockingFirst().body().SitePermissions) {
      sites.add(permission.Id);
    }
    assertTrue(sites.contains("site-london"));
    assertEquals(2, RequestManager.getSiteSubjects(context, new SiteSubjectsRequest("site-london", 2, token)).blockingFirst().body().Subjects.size());

    // A wrong password ends in an HTTP error, not an IOException.
    Throwable wrongPassword = error(RequestManager.siteLogin(context, new SiteLoginRequest("nurse.london", "wrong")));
    assertFalse(wrongPassword instanceof IOException);
  }

  @Test
  public void refusedTokenPostsUnauthorizedError() {
    // The bus subscriber is taken before the call so that the post is caught.
    TestSubscriber<OnUnauthorizedError> posted = RxBus.getInstance().listen(OnUnauthorizedError.class).test();
    Throwable refused = error(RequestManager.getSitePermissions(context, new SitePermissionsRequest("study-hae", 2, "no-such-token")));
    assertEquals(401, ((HttpException) refused).code());
    // The main looper is idled before checking, so a post queued on it has run.
    shadowOf(Looper.getMainLooper()).idle();
    posted.assertValueCount(1);
    assertEquals(401, posted.values().get(0).getResponseType());
  }

  @Test
  public void unreachableServerGivesIOException() throws IOException {
    // The second server is started and stopped at once, so its port has nothing listening and the
    // request fails with an IOException. This URL replaces the one set in @Before, and @After
    // clears it.
    StudyServer closed = new StudyServer();
    System.setProperty(Environment.API_URL, "http://127.0.0.1:" + closed.start(0) + "/");
    closed.stop();
    assertTrue(error(RequestManager.activateStudy(context, new ActivateStudyRequest("HAE742"))) instanceof IOException);
  }

  @Test
  public void submittedQuestionnaireShowsInJourney() {
    SubmitQuestionnaireRequest request = new SubmitQuestionnaireRequest();
    request.Body = new SubmitQuestionnaireRequestApiModel();
    // The questionnaire is submitted with no answers for subject-101-002.
    request.Body.SubjectId = "subject-101-002";
    request.Body.QuestionnaireGlobalIdentifier = "6186c1bf-9535-46a2-8500-9542b1bb7883";
    request.Body.CompletedDateTime = System.currentTimeMillis();
    request.Body.Answers = new ArrayList<>();
    RequestManager.submitQuestionnaire(context, request, 2).blockingFirst();

    SubjectJourneyResponse journey = RequestManager.getSubjectJourney(context, "subject-101-002", 2).blockingFirst().body();
    // The submitted questionnaire appears as the last journey event, at index 13, with type "2"
    // and the name "HAE attack".
    assertEquals(14, journey.Events.size());
    assertEquals("2", journey.Events.get(13).Type);
    assertEquals("HAE attack", journey.Events.get(13).Name);
  }
}
