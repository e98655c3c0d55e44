/*
 * Drives the site login view model against a SiteScreen that records messages and navigation
 * calls, then checks the site home's bindings and each failure message of the login. Every test
 * starts from activate() and opens a fresh SiteAuthVM, created and resumed, which closeTheLogin
 * pauses afterwards. logIn notes how many outcomes are already recorded and waits until at least
 * one more arrives, so any login producing neither a message nor a call would leave the wait
 * unfinished. The home's bindings are read only after idling the main looper, so work queued on it
 * has run.
 */
package com.jaldevio.sdk.baselineapp.site;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthVM;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivityVM;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.db.model.OAuthToken;
import com.jaldevio.sdk.db.model.Study;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.util.SubjectState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A site user logs in (SiteAuthVM) on the device of the seed's subject 101-001 of London, and
 * reaches the site home (SiteHomeActivityVM).
 */
public class SiteLoginTest extends ServerTest {

  private SiteScreen screen;
  private SiteAuthVM login;

  @Before
  public void openTheLogin() {
    activate();
    screen = Robolectric.setupActivity(SiteScreen.class);
    login = new SiteAuthVM(context, screen);
    // Created and then resumed in the order an activity drives it; the pause in closeTheLogin
    // undoes the resume.
    login.onCreateVM(null);
    login.onResumeVM();
  }

  /**
   * Its listeners would otherwise answer the next test's events (RxBus outlives a test) with this
   * test's user.
   */
  @After
  public void closeTheLogin() {
    login.onPauseVM();
  }

  /**
   * Logs in and waits for the outcome: a message, or onSiteLogin.
   */
  private void logIn(String username, String password) {
    login.username.set(username);
    login.password.set(password);
    // Both lists are summed so the wait below ends at the first new outcome, whichever list it
    // lands in: with 2 messages and 1 call recorded, it waits for a sum of 4.
    int outcomes = screen.messages.size() + screen.calls.size();
    login.onSiteLoginClicked(null);
    await(() -> screen.messages.size() + screen.calls.size() > outcomes);
  }

  private String lastMessage() {
    // Throws IndexOutOfBoundsException if no message has been shown yet.
    return screen.messages.get(screen.messages.size() - 1);
  }

  @Test
  public void aSiteUserLogsInAndReachesSiteHomeWithTheRightCounts() {
    logIn("nurse.london", "Nurse#101");
    // A successful login yields exactly one navigation call and no message.
    assertEquals(Collections.singletonList("onSiteLogin"), screen.calls);

    // The home view model shares the same screen, so its navigation calls would land in the same
    // calls list.
    SiteHomeActivityVM home = new SiteHomeActivityVM(context, screen);
    home.onCreateVM(null);
    home.onCreateViewVM(null);
    home.onResumeVM();
    shadowOf(getMainLooper()).idle();
    assertEquals("Welcome nurse.london", home.welcomeTitle.get());
    assertEquals("You have access to 2 Sites", home.welcomeSubTitle.get());
    assertEquals("Site list", home.listSitesText.get());
    assertEquals("Enrol a Patient on this device", home.enrolSubjectText.get());
    assertTrue(home.hasSites.get());
    assertTrue(home.canEnrol.get());
    // canSendData is expected false until a subject in ENROLLED_DEVICE state is stored, below.
    assertFalse(home.canSendData.get());

    Subject enrolled = new Subject();
    enrolled.Id = "enrolled-here";
    enrolled.State = SubjectState.ENROLLED_DEVICE.getValue();
    // The subject is written straight through the data connector, not the view model, so this
    // checks that the home follows stored changes once the looper is idled.
    home.getDataLayer().getDataConnector().saveSync(enrolled);
    shadowOf(getMainLooper()).idle();
    assertTrue(home.canSendData.get());

    // The study's terminology changes after the user arrived.
    Study study = home.getDataLayer().getStudySync();
    // SiteTerminology feeds the list label, so "Clinic" turns "Site list" into "Clinic list".
    study.SiteTerminology = "Clinic";
    home.getDataLayer().getDataConnector().saveSync(study);
    shadowOf(getMainLooper()).idle();
    assertEquals("Clinic list", home.listSitesText.get());
  }

  @Test
  public void eachLoginFailureShowsItsMessage() throws Exception {
    // Order matters: each logIn adds one message, and the expected list below follows these calls
    // one for one.
    logIn("", "Nurse#101");
    logIn("nurse.london", "");
    // hasError is checked before each of three wrong passwords, so it must stay false through
    // attempts one and two; only the third sets it and shows the three-times message.
    for (int i = 0; i < 3; i++) {
      assertFalse(login.hasError.get());
      logIn("nurse.london", "Nurse#102");
    }
    assertTrue(login.hasError.get());
    // The monitor account is refused for the study, giving not_authorised_study rather than a
    // login failure.
    logIn("monitor", "Monitor#1");
    assertEquals(Arrays.asList(text(R.string.no_username), text(R.string.no_password), text(R.string.site_login_fail),
        text(R.string.site_login_fail), text(R.string.site_login_fail_3_times), text(R.string.not_authorised_study)), screen.messages);

    // A GSSO login takes a Bundle with username, id token and user id under SiteAuthActivity's
    // keys.
    Bundle gsso = new Bundle();
    gsso.putString(SiteAuthActivity.USERNAME_KEY, "dr.berlin");
    gsso.putString(SiteAuthActivity.ID_TOKEN_KEY, "gsso-7f3a9c");
    gsso.putString(SiteAuthActivity.USERID_KEY, "berlin-1");
    // Only messages are counted, since a refused login adds no call.
    int outcomes = screen.messages.size();
    login.loginGSSOUser(gsso);
    await(() -> screen.messages.size() > outcomes);
    // not_authorised_site is formatted with the word "Site" as its argument.
    assertEquals(context.getString(R.string.not_authorised_site, "Site"), lastMessage());

    goOffline();
    // Offline, even the correct London password gives no_internet.
    logIn("nurse.london", "Nurse#101");
    assertEquals(text(R.string.no_internet), lastMessage());
    SiteDataLayer layer = new SiteDataLayer(context);
    OAuthToken token = layer.getUser("monitor").Token;
    // An expiry at the epoch makes the monitor's stored token expired, so the offline login for
    // that user reports session_expired.
    token.Expires = new Date(0);
    layer.getDataConnector().saveSync(token);
    logIn("monitor", "Monitor#1");
    assertEquals(text(R.string.session_expired), lastMessage());
    // No attempt in this test reached onSiteLogin.
    assertTrue(screen.calls.isEmpty());
  }

  private String text(int message) {
    return context.getString(message);
  }
}
