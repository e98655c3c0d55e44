/*
 * Drives SiteDataLayer the way a site user would and checks the events it posts. Each step starts
 * a call, then waits on a subscriber from listen for the matching event type before asserting. The
 * helpers subscribe before calling logInSiteUserPass, so an event posted at once is not missed. An
 * online login stores the user and token, and the offline logins, the permission fetch and the
 * subject list all depend on that, so most tests log in first. Tests that need a study activate
 * one with ActivationDataLayer and wait until getStudySync returns it.
 */
package com.jaldevio.sdk.core.datalayer;

import com.jaldevio.sdk.core.datalayer.site.OnGetSitePermissions;
import com.jaldevio.sdk.core.datalayer.site.OnSubjectWithdrawn;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenFailed;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenSuccess;
import com.jaldevio.sdk.db.model.OAuthToken;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.util.SubjectState;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.Test;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SiteDataLayerTest extends ServerTest {

  /**
   * JUnit makes a new test instance for each test method, so each test gets a layer of its own
   * built on the inherited context.
   */
  private final SiteDataLayer layer = new SiteDataLayer(context);

  /**
   * Logs in the fixed user "nurse.london" and requires exactly one success event with NoInternet
   * false, that is, an online login.
   */
  private void logIn(String password) {
    TestSubscriber<OnUserTokenSuccess> success = listen(OnUserTokenSuccess.class);
    layer.logInSiteUserPass("nurse.london", password);
    await(() -> success.valueCount() == 1);
    assertFalse(success.values().get(0).NoInternet);
  }

  /**
   * Runs one login attempt and returns the FailCode of the single OnUserTokenFailed event it waits
   * for.
   */
  private int failCode(String userName, String password) {
    TestSubscriber<OnUserTokenFailed> failed = listen(OnUserTokenFailed.class);
    layer.logInSiteUserPass(userName, password);
    await(() -> failed.valueCount() == 1);
    return failed.values().get(0).FailCode;
  }

  @Test
  public void loginOnlineThenOfflineWithTheStoredUser() throws IOException {
    logIn("Nurse#101");
    // The token from the online login must be valid, because the offline login below checks
    // against this stored user.
    assertTrue(layer.getUser().Token.isValidToken());

    goOffline();
    // This subscriber is taken after the online login, so the one value it waits for is the
    // offline success.
    TestSubscriber<OnUserTokenSuccess> offline = listen(OnUserTokenSuccess.class);
    layer.logInSiteUserPass("nurse.london", "Nurse#101");
    await(() -> offline.valueCount() == 1);
    assertTrue(offline.values().get(0).NoInternet);
  }

  @Test
  public void loginFailuresCarryTheirCodes() throws IOException {
    // Checked in this order: an empty user name gives NO_USERNAME, an empty password gives
    // NO_PASSWORD, and a wrong password online gives -1.
    assertEquals(SiteDataLayer.NO_USERNAME, failCode("", "Nurse#101"));
    assertEquals(SiteDataLayer.NO_PASSWORD, failCode("nurse.london", ""));
    assertEquals(-1, failCode("nurse.london", "wrong"));
    // A successful login stores the user before going offline, and the offline cases below rely on
    // that.
    logIn("Nurse#101");

    goOffline();
    // Offline, a user who never logged in on this device fails with 404, while a wrong password
    // for the stored user still gives -1.
    assertEquals(404, failCode("monitor", "Monitor#1"));
    assertEquals(-1, failCode("nurse.london", "wrong"));
    OAuthToken token = layer.getUser().Token;
    // The stored token's expiry is set to time zero and saved, so the correct password now fails
    // offline with SESSION_EXPIRED.
    token.Expires = new Date(0);
    layer.getDataConnector().saveSync(token);
    assertEquals(SiteDataLayer.SESSION_EXPIRED, failCode("nurse.london", "Nurse#101"));
  }

  @Test
  public void permissionsAndSiteSubjectsAreFetched() {
    new ActivationDataLayer(context).activateStudyConfig("HAE742");
    await(() -> layer.getStudySync() != null);
    logIn("Nurse#101");

    TestSubscriber<OnGetSitePermissions> permissions = listen(OnGetSitePermissions.class);
    layer.getSitePermissions("nurse.london");
    await(() -> permissions.valueCount() == 1);
    assertEquals(2, layer.getUser().SitePermissions.size());

    TestSubscriber<List<Subject>> subjects = layer.listenForSiteSubjects("site-london").test();
    // Lists are emitted again as data changes, so the wait is on the latest list holding both
    // subjects; earlier emissions may hold fewer.
    await(() -> subjects.valueCount() > 0 && subjects.values().get(subjects.valueCount() - 1).size() == 2);
    assertEquals("101-001", subjects.values().get(subjects.valueCount() - 1).get(0).ClientFacingSubjectName);
  }

  @Test
  public void withdrawnSubjectIsSentToTheServer() {
    new ActivationDataLayer(context).activateStudyConfig("HAE742");
    await(() -> layer.getStudySync() != null);
    logIn("Nurse#101");
    TestSubscriber<List<Subject>> subjects = layer.listenForSiteSubjects("site-london").test();
    await(() -> subjects.valueCount() > 0 && subjects.values().get(subjects.valueCount() - 1).size() == 2);

    TestSubscriber<OnSubjectWithdrawn> withdrawn = listen(OnSubjectWithdrawn.class);
    // Withdraws the second subject of the latest list.
    layer.withdrawSubject(subjects.values().get(subjects.valueCount() - 1).get(1).Id);
    await(() -> withdrawn.valueCount() == 1);
    // The subject is read back from the server, not the local store, so the check proves the
    // withdrawal was uploaded.
    assertEquals(SubjectState.WITHDRAWN.getValue(),
        RequestManager.getSubjectInformation(context, "subject-101-002", 2).blockingFirst().body().State);
  }
}
