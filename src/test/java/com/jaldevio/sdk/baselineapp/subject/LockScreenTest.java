package com.jaldevio.sdk.baselineapp.subject;

import android.content.Intent;
import android.content.res.Configuration;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * BaselineApplication's automatic locks, as the manifest's application sees Robolectric run the
 * screens' life cycles.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

  /** A screen of the subject's data. */
  public static class SubjectScreen extends BaseSubjectActivity {
  }

  /** Screens still started: the application's counters are static, so each test stops its own. */
  private final List<ActivityController<SubjectScreen>> running = new ArrayList<>();

  private ActivityController<SubjectScreen> start(Intent intent) {
    ActivityController<SubjectScreen> screen = Robolectric.buildActivity(SubjectScreen.class, intent).setup();
    running.add(screen);
    return screen;
  }

  private ActivityController<SubjectScreen> start() {
    return start(new Intent(RuntimeEnvironment.getApplication(), SubjectScreen.class));
  }

  private static Intent nextStarted(ActivityController<SubjectScreen> screen) {
    return shadowOf(screen.get()).getNextStartedActivity();
  }

  @After
  public void stopScreens() {
    for (ActivityController<SubjectScreen> screen : running) {
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void aSubjectScreenFromTheBackgroundShowsTheLockOnce() {
    ActivityController<SubjectScreen> screen = start();

    assertEquals(SubjectAuthActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    assertNull(nextStarted(screen));
  }

  @Test
  public void aSecondSubjectScreenDoesNotStackAnotherLock() {
    nextStarted(start());

    assertNull(nextStarted(start()));
  }

  @Test
  public void aRotationShowsNoLock() {
    ActivityController<SubjectScreen> screen = start();
    nextStarted(screen);
    Configuration landscape = new Configuration(screen.get().getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Android hands the new configuration to the application before it restarts the screen.
    RuntimeEnvironment.getApplication().onConfigurationChanged(landscape);
    screen.configurationChange(landscape);

    assertNull(nextStarted(screen));
  }

  @Test
  public void flagScreenForNoAuthPromptSkipsOneStart() {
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
    ShadowActivity.IntentForResult lock = shadowOf(start(intent).get()).getNextStartedActivityForResult();

    assertEquals(SiteSubjectAuthActivity.class.getName(), lock.intent.getComponent().getClassName());
    assertEquals(BaselineApplication.CLOSE_SITE_SUBJECT_AUTH_REQUEST_CODE, lock.requestCode);
    assertEquals("subject-101-002", lock.intent.getStringExtra(BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID));
  }
}
