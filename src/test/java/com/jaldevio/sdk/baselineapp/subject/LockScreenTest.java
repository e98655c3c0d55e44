/*
 * Checks when BaselineApplication starts the subject lock, by starting a bare BaseSubjectActivity
 * subclass through Robolectric controllers and reading the next activity each started. It then
 * drives the real lock over HomeActivity by typing PINs into it. Every started controller is
 * recorded and taken through pause, stop and destroy after each test, then
 * SubjectScreensTest.close() runs. getNextStartedActivity removes the intent it returns, so a
 * second call returning null shows that no further lock was queued.
 */
package com.jaldevio.sdk.baselineapp.subject;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.fields;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.follow;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.type;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BaselineApplication's automatic locks, as it sees Robolectric run the screens' life cycles, and
 * the lock screen as the subject of the server stand-in opens it.
 */
@Config(application = BaselineApplication.class)
public class LockScreenTest extends ServerTest {

  /** A screen of the subject's data. */
  public static class SubjectScreen extends BaseSubjectActivity {
  }

  /** Screens still started: the application's counters are static, so each test stops its own. */
  private final List<ActivityController<SubjectScreen>> running = new ArrayList<>();

  private ActivityController<SubjectScreen> start(Intent intent) {
    // setup() runs create, start and resume, so any lock the application starts for this screen is
    // already queued when start returns.
    ActivityController<SubjectScreen> screen = Robolectric.buildActivity(SubjectScreen.class, intent).setup();
    running.add(screen);
    return screen;
  }

  private ActivityController<SubjectScreen> start() {
    // The intent has no extras, so no site-subject lock is asked for.
    return start(new Intent(RuntimeEnvironment.getApplication(), SubjectScreen.class));
  }

  private static Intent nextStarted(ActivityController<SubjectScreen> screen) {
    return shadowOf(screen.get()).getNextStartedActivity();
  }

  @After
  public void stopScreens() {
    for (ActivityController<SubjectScreen> screen : running) {
      // Each screen still resumed is taken through the rest of its life cycle.
      screen.pause().stop().destroy();
    }
    SubjectScreensTest.close();
  }

  /** Activates the subject with PIN 1234 and security answer "Rex", and shows home under its lock. */
  private Activity lockOverHome(ActivationDataLayer layer) {
    layer.setPin("1234");
    // Each wait makes sure the value is stored before the next step uses it.
    await(layer::isSubjectPinSet);
    layer.setQuestionAndAnswer("First pet?", "Rex");
    await(layer::isSubjectQnASet);
    SubjectScreensTest.show(Robolectric.buildActivity(HomeActivity.class));
    return follow(SubjectAuthActivity.class);
  }

  @Test
  public void aSubjectScreenFromTheBackgroundShowsTheLockOnce() {
    ActivityController<SubjectScreen> screen = start();

    // The first screen shown from the background queues SubjectAuthActivity, and the second read
    // returns null, so only one lock was queued.
    assertEquals(SubjectAuthActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    assertNull(nextStarted(screen));
  }

  @Test
  public void aSecondSubjectScreenDoesNotStackAnotherLock() {
    // The first screen's lock is taken off the queue, so only a second lock would show up below.
    nextStarted(start());

    assertNull(nextStarted(start()));
  }

  @Test
  public void aRotationShowsNoLock() {
    ActivityController<SubjectScreen> screen = start();
    nextStarted(screen);
    // A copy of the current configuration with only the orientation changed.
    Configuration landscape = new Configuration(screen.get().getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Android hands the new configuration to the application before it restarts the screen.
    RuntimeEnvironment.getApplication().onConfigurationChanged(landscape);
    screen.configurationChange(landscape);

    // The recreated screen must queue no lock.
    assertNull(nextStarted(screen));
  }

  @Test
  public void flagScreenForNoAuthPromptSkipsOneStart() {
    // The flag covers only the next start: the first setup queues no lock, but after pause, stop,
    // restart and resume the lock appears.
    BaselineApplication.flagScreenForNoAuthPrompt(true);
    ActivityController<SubjectScreen> screen = start();
    assertNull(nextStarted(screen));

    screen.pause().stop().restart().resume();

    assertEquals(SubjectAuthActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
  }

  @Test
  public void theSiteModeSubjectIdExtraStartsTheSiteSubjectLockForResult() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectScreen.class)
        .putExtra(BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID, "subject-101-002");
    // The site-subject extra makes the screen start SiteSubjectAuthActivity for result, passing
    // the subject id on to it.
    ShadowActivity.IntentForResult lock = shadowOf(start(intent).get()).getNextStartedActivityForResult();

    assertEquals(SiteSubjectAuthActivity.class.getName(), lock.intent.getComponent().getClassName());
    assertEquals(BaselineApplication.CLOSE_SITE_SUBJECT_AUTH_REQUEST_CODE, lock.requestCode);
    assertEquals("subject-101-002", lock.intent.getStringExtra(BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID));
  }

  @Test
  public void theRightPinClosesTheLock() {
    Activity lock = lockOverHome(activate());
    // isFinishing is polled because the PIN check may complete later.
    type(lock, "1234");

    await(lock::isFinishing);
  }

  @Test
  public void aForgottenPinIsReplacedAfterTheSecurityAnswer() {
    ActivationDataLayer layer = activate();
    Activity lock = lockOverHome(layer);
    // Three wrong PINs make the forgotten-PIN link appear, as OnboardingRulesTest checks on the
    // view model.
    for (String wrong : new String[] {"1111", "2222", "3333"}) {
      type(lock, wrong);
      // The wrong PIN is cleared from the keypad.
      shadowOf(Looper.getMainLooper()).idle();
    }
    View root = lock.getWindow().getDecorView();
    withText(root, "Forgotten your PIN?").performClick();
    await(() -> withText(root, "First pet?") != null);
    // The answer is typed as "rex" against the stored "Rex", and the test expects it to be
    // accepted.
    fields(root).get(0).setText("rex");
    withText(root, "Done").performClick();
    // The answer step is done once its Done button is gone.
    await(() -> withText(root, "Done") == null);
    // Eight digits enter the new PIN 5678 and its confirmation together.
    type(lock, "56785678");

    await(lock::isFinishing);
    assertTrue(layer.checkSubjectPIN("5678"));
  }
}
