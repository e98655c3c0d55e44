/*
 * Robolectric tests that drive the site screens by taps and typed text. They reuse
 * SubjectScreensTest's static view helpers and its static list of shown screens, and wait through
 * await on a condition or on events counted by listen. logIn, siteHome and logInOnTheSiteLock are
 * public static so other tests can reach a logged-in site state. siteHome waits for the user's
 * welcome text, so logIn has to run before it.
 */
package com.jaldevio.sdk.baselineapp;

import android.app.Activity;
import android.view.View;

import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;
import com.jaldevio.sdk.baselineapp.site.sitelist.SiteListActivity;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.datalayer.activation.OnActivateStudy;
import com.jaldevio.sdk.core.datalayer.site.OnGetSitePermissions;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenSuccess;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import io.reactivex.subscribers.TestSubscriber;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.fields;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.follow;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.texts;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;
import static org.junit.Assert.assertFalse;

/**
 * The site's screens as a site user uses them: the site lock over site home, then site home and
 * the screens it opens.
 */
@Config(application = BaselineApplication.class)
public class SiteScreensTest extends ServerTest {

  /**
   * The shown-screen list is static and shared with SubjectScreensTest, so it must be emptied
   * after every test here too.
   */
  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  /** Activates the seed's study and logs nurse.london in with her site permissions, as the site login does. */
  public static void logIn() {
    SiteDataLayer layer = new SiteDataLayer(RuntimeEnvironment.getApplication());
    // Activation finishes in the background, so the study is awaited through getStudySync before
    // logging in.
    new ActivationDataLayer(RuntimeEnvironment.getApplication()).activateStudyConfig("HAE742");
    await(() -> layer.getStudySync() != null);
    // Listening starts before the call that posts the event, so the single success value is
    // counted.
    TestSubscriber<OnUserTokenSuccess> login = listen(OnUserTokenSuccess.class);
    layer.logInSiteUserPass("nurse.london", "Nurse#101");
    await(() -> login.valueCount() == 1);
    // Permissions are asked for only once the token has arrived, keyed by the username just logged
    // in.
    TestSubscriber<OnGetSitePermissions> permissions = listen(OnGetSitePermissions.class);
    layer.getSitePermissions("nurse.london");
    await(() -> permissions.valueCount() == 1);
  }

  /** Site home of the logged-in user, once it shows her; the lock it starts is dropped. */
  public static Activity siteHome() {
    Activity home = SubjectScreensTest.show(Robolectric.buildActivity(SiteHomeActivity.class)).get();
    // The home has just started the lock over itself; dropping that queued launch keeps home in
    // front for the caller.
    SubjectScreensTest.started();
    await(() -> texts(home.getWindow().getDecorView()).contains("Welcome nurse.london"));
    return home;
  }

  /** Waits for the site lock and logs nurse.london in on it. */
  public static void logInOnTheSiteLock() {
    // follow waits until site home launches the lock and then shows it.
    Activity login = follow(SiteAuthActivity.class);
    View root = login.getWindow().getDecorView();
    // fields returns shown fields in layout order, so index 0 is the username and index 1 the
    // password.
    fields(root).get(0).setText("nurse.london");
    fields(root).get(1).setText("Nurse#101");
    withText(root, "Log in").performClick();
    // The lock finishes itself after a good login, which ends this wait.
    await(login::isFinishing);
  }

  @Test
  public void siteLoginWithUsernameAndPasswordReachesSiteHome() {
    // Only the study is activated here; the login goes through the lock screen instead of logIn.
    TestSubscriber<OnActivateStudy> study = listen(OnActivateStudy.class);
    new ActivationDataLayer(context).activateStudyConfig("HAE742");
    await(() -> study.valueCount() == 1);
    // started() is left out on purpose: the lock launch queued by home is what logInOnTheSiteLock
    // follows.
    Activity home = SubjectScreensTest.show(Robolectric.buildActivity(SiteHomeActivity.class)).get();
    logInOnTheSiteLock();
    // The welcome text appears only after the login on the lock succeeded.
    await(() -> texts(home.getWindow().getDecorView()).contains("Welcome nurse.london"));
  }

  @Test
  public void backOnSiteHomeLocksTheSite() {
    logIn();
    Activity home = siteHome();
    // Back must start the lock over home without finishing home, which the next two lines check.
    home.onBackPressed();
    follow(SiteAuthActivity.class);
    assertFalse(home.isFinishing());
  }

  @Test
  public void theSiteListLeadsToTheSubjectsOfTheTappedSite() {
    logIn();
    // siteHome has waited for the welcome text, so the menu entry is ready to tap.
    withText(siteHome().getWindow().getDecorView(), "Site list").performClick();
    View sites = follow(SiteListActivity.class).getWindow().getDecorView();
    // Both sites must be listed before one is tapped.
    await(() -> texts(sites).containsAll(Arrays.asList("DE-201", "GB-101")));
    withText(sites, "GB-101").performClick();
    View subjects = follow(SubjectListActivity.class).getWindow().getDecorView();
    await(() -> texts(subjects).containsAll(Arrays.asList("101-001", "101-002")));
    // A subject of the other site must be absent, so the list shows only the tapped site's
    // subjects.
    assertFalse(texts(subjects).contains("201-001"));
  }
}
