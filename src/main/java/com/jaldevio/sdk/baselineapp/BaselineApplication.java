/*
 * Sets up the app process (crash reporting, the Realm database, dynamic strings, push registration
 * and locale) and runs a lock screen driven by every activity start and stop. Counters of started
 * activities decide when the app is in the background. When the first activity that needs subject
 * or site authentication starts, the matching auth activity is launched over it. Timestamps from
 * onConfigurationChanged and from the stop of the last activity let start() tell a rotation from a
 * real return from the background, so rotating does not raise the lock screen. All lock state is
 * held in static fields.
 */
package com.jaldevio.sdk.baselineapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivity;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivityBinding;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivityBinding;
import com.jaldevio.sdk.baselineapp.config.BaselineConfiguration;
import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.SiteSubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.utils.LocaleHelper;
import com.jaldevio.sdk.baselineapp.utils.TestUtil;
import com.jaldevio.sdk.baselineapp.utils.dynamicString.DynamicString;
import com.jaldevio.sdk.baselineapp.utils.dynamicString.DynamicStringConfig;
import com.jaldevio.sdk.core.CoreApplication;
import com.jaldevio.sdk.core.config.SDKConfiguration;
import com.jaldevio.sdk.core.util.LogThis;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.realm.RealmDAO;
import com.pushwoosh.Pushwoosh;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public class BaselineApplication extends CoreApplication implements Application.ActivityLifecycleCallbacks {

  /**
   * Request code used when the site-subject auth screen is launched for a result, so the protected
   * activity that launched it can recognise that result.
   */
  public static final  int    CLOSE_SITE_SUBJECT_AUTH_REQUEST_CODE   = 11011;
  /**
   * Intent extra key: if a protected activity was started with this extra, the site-subject auth
   * screen is shown instead of the plain subject one, and it receives all of that activity's
   * extras.
   */
  public static final  String INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID    = "SiteModeSubjectId";
  private static final Class  SUBJECT_AUTH_ACTIVITY                   =  SubjectAuthActivity.class;
  private static final Class  SITE_AUTH_ACTIVITY                      =  SiteAuthActivity.class;
  private static final Class  SITE_SUBJECT_AUTH_ACTIVITY              =  SiteSubjectAuthActivity.class;
  /**
   * Activities listed here get the prompt by exact class match, in addition to subclasses of the
   * base subject or site activities; the subject list is empty, so only the base-class test
   * applies to subject auth.
   */
  private static final Class [] SHOW_SUBJECT_AUTH_ON                  =  {};
  private static final Class [] SHOW_SITE_AUTH_ON                     =  {SiteSubjectActivationActivity.class};
  private static int            CURRENT_ORIENTATION                   =  0;
  /**
   * Activities started but not yet stopped; 0 means no activity is visible, which is when the app
   * counts as being in the background.
   */
  private static int            ACTIVITY_COUNTER                      =  0;
  /**
   * Started protected activities of each kind; a prompt is raised only while this is 0, so only
   * the first protected activity prompts, not each one opened on top of it.
   */
  private static int            SUBJECT_AUTH_COUNTER                  =  0;
  private static int            SITE_AUTH_COUNTER                     =  0;
  /**
   * True while an auth screen itself is started, so a protected activity that starts while it is
   * showing does not launch a second lock screen.
   */
  private static boolean        SUBJECT_AUTH_ACTIVE                   =  false;
  private static boolean        SITE_AUTH_ACTIVE                      =  false;
  /**
   * Millisecond timestamps of the last configuration change and of the last stop of the final
   * visible activity; 0 means not set, and both are cleared after each activity start.
   */
  private static long           CONFIGURATION_CHANGE                  =  0;
  private static long           CONFIGURATION_ONSTOP                  =  0;

  public static String          BUNDLE_SAVE_STATE_FLAG                =  "SAVE_INSTANCE_STATE_CALLED";
  /**
   * One-shot suppression: while true the next activity start raises no prompt, and
   * onActivityStarted clears it at its end.
   */
  public static boolean         FORCE_NO_AUTH_SCREEN_PROMPT           =  false;

  public static void lockSite(Activity activity) {
    activity.startActivity(new Intent(activity, SITE_AUTH_ACTIVITY));
  }

  public static void lockSubject(Activity activity) {
    activity.startActivity(new Intent(activity, SUBJECT_AUTH_ACTIVITY));
  }

  /**
   * InstanceActivity chooses again where to go from the subject's state; CLEAR_TOP closes
   * activities above an InstanceActivity already running in the task.
   */
  public static void restartApp(Activity activity) {
    Intent intent = new Intent(activity, InstanceActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
  }

  @Override
  public SDKConfiguration getConfig() {
    return new BaselineConfiguration();
  }

  @NotNull @Override
  public DataConnector getSDKConnector(Context context) {
    return new RealmDAO(context, "baselineApplication", false);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    CONFIGURATION_CHANGE = System.currentTimeMillis();
    // If the last activity stopped in this same millisecond, the change is moved 1 ms later so the
    // two never match; e.g. a stop at 1000 and a change at 1000 give CHANGE 1001, which is not
    // less than ONSTOP, so start() still shows the lock screen.
    if (CONFIGURATION_ONSTOP > 0 && CONFIGURATION_CHANGE == CONFIGURATION_ONSTOP) {
      CONFIGURATION_CHANGE = CONFIGURATION_CHANGE + 1;
    }
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());
    // Realm must be initialised before any Realm instance is opened.
    Realm.init(this);
    DynamicString.init(this, new DynamicStringConfig.Builder()
        .persist(false)
        .build()
    );
    // From here on every activity's start and stop reaches the callbacks below, which drive the
    // lock screen.
    registerActivityLifecycleCallbacks(this);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    // Written only here and when start() skips a lock screen; nothing in this class reads it.
    CURRENT_ORIENTATION = getOrientation(getApplicationContext());
    try {
      //Registering for Pushwoosh
      Pushwoosh.getInstance().registerForPushNotifications(result -> {
        if (!result.isSuccess()) {
          Crashlytics.logException(result.getException());
        }
      });
    } catch (Exception e) {
      Crashlytics.logException(e);
      e.printStackTrace();
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleHelper.onAttach(base));
  }

  // Start of lockscreen code

  @Override
  public void onActivityStarted(Activity activity) {
    // A counter of 0 before the increment means this is the first visible activity after launch or
    // after the app went to the background.
    if (ACTIVITY_COUNTER == 0) {appStartedResumedFromBackground();
    }
    ACTIVITY_COUNTER++;
    // The logged number is the counter plus one, so it reads one above the real count.
    LogThis.d(">>>   [ " + getActivityName(activity) + " ] " + (ACTIVITY_COUNTER + 1));
    // Marking the auth screen active before the checks below keeps protected activities that start
    // while it is showing from launching another one.
    if (activity.getClass() == SUBJECT_AUTH_ACTIVITY || activity.getClass() == SITE_SUBJECT_AUTH_ACTIVITY) {
      SUBJECT_AUTH_ACTIVE = true;
    }
    if (activity.getClass() == SITE_AUTH_ACTIVITY) {
      SITE_AUTH_ACTIVE = true;
    }
    if (isSubjectAuthActivity(activity)){
      LogThis.d("[ ** ^^ Is a SUBJECT AUTH activity ( Auth Active: " + SUBJECT_AUTH_ACTIVE + " | Stack: " + SUBJECT_AUTH_COUNTER + ") ** ]");
      // Prompts only for the first protected activity, and only when no auth screen is already up,
      // the test helper does not let auth pass through and no one-shot suppression is set.
      if (SUBJECT_AUTH_COUNTER == 0 && !SUBJECT_AUTH_ACTIVE && !TestUtil.willPassThroughAuth() && !FORCE_NO_AUTH_SCREEN_PROMPT){
        if (activity.getIntent().getStringExtra(INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID) != null) {
          start(activity, SITE_SUBJECT_AUTH_ACTIVITY, activity.getIntent().getExtras(), CLOSE_SITE_SUBJECT_AUTH_REQUEST_CODE);
        } else {
          start (activity, SUBJECT_AUTH_ACTIVITY);
        }
      }
      // Counted whether or not a prompt was raised, matching the decrement in onActivityStopped.
      SUBJECT_AUTH_COUNTER++;
    }
    if (isSiteAuthActivity(activity)) {
      LogThis.d("[ ** ^^ Is a SITE AUTH activity ( Auth Active: " + SITE_AUTH_ACTIVE + " | Stack: " + SITE_AUTH_COUNTER + ") ** ]");
      if (SITE_AUTH_COUNTER == 0 && !SITE_AUTH_ACTIVE && !TestUtil.willPassThroughAuth() && !FORCE_NO_AUTH_SCREEN_PROMPT) {
        start(activity, SITE_AUTH_ACTIVITY);
      }
      SITE_AUTH_COUNTER++;
    }
    // Resetting after every start limits the rotation timestamps to a single stop/start pair and
    // makes the suppression flag cover a single start.
    CONFIGURATION_CHANGE = 0;
    CONFIGURATION_ONSTOP = 0;
    FORCE_NO_AUTH_SCREEN_PROMPT = false;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (activity.getClass() == SUBJECT_AUTH_ACTIVITY || activity.getClass() == SITE_SUBJECT_AUTH_ACTIVITY) {
      SUBJECT_AUTH_ACTIVE = false;
    }
    if (activity.getClass() == SITE_AUTH_ACTIVITY) {
      SITE_AUTH_ACTIVE = false;
    }
    if (isSubjectAuthActivity(activity)){
      SUBJECT_AUTH_COUNTER--;
    }
    if (isSiteAuthActivity(activity)) {
      SITE_AUTH_COUNTER--;
    }
    // When the last visible activity stops, appInBackground records the stop time that start()
    // uses for its rotation check.
    ACTIVITY_COUNTER--;
    if (ACTIVITY_COUNTER == 0) {
      appInBackground();
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // Every saved-state bundle gets this flag set to true, so an activity restored from that
    // bundle can tell its state was saved.
    outState.putBoolean(BUNDLE_SAVE_STATE_FLAG, true);
  }

  public void appInBackground() {
    LogThis.i("[ ** App in the background ** ]");
    CONFIGURATION_ONSTOP = System.currentTimeMillis();
    // Mirrors onConfigurationChanged: if the change came in the same millisecond, the stop is
    // moved 1 ms later; e.g. both at 1000 gives ONSTOP 1001, so CHANGE < ONSTOP holds and the
    // restart counts as a rotation.
    if (CONFIGURATION_CHANGE > 0 && CONFIGURATION_CHANGE == CONFIGURATION_ONSTOP) {
      CONFIGURATION_ONSTOP = CONFIGURATION_ONSTOP + 1;
    }
  }

  public void appStartedResumedFromBackground() {
    LogThis.d("[ ** App started / Resumed ** ]");
  }

  // unimplemented
  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
  @Override public void onActivityResumed(Activity activity) { }
  @Override public void onActivityPaused(Activity activity) { }
  @Override public void onActivityDestroyed(Activity activity) {}

  // Orientation helper functions
  public static int getOrientation(Context c) {return c.getResources().getConfiguration().orientation;}
  public static boolean isPortrait(Activity c) {return getOrientation(c) == Configuration.ORIENTATION_PORTRAIT;}
  public static boolean isLandscape(Activity c) {return getOrientation(c) == Configuration.ORIENTATION_LANDSCAPE;}
  public static boolean isInBackground() {return ACTIVITY_COUNTER <= 0;}

  // Check for activities that should show subject auth
  private static boolean isSubjectAuthActivity(Activity c) {
    boolean flag = false;
    for (Class obj: SHOW_SUBJECT_AUTH_ON) {
      if (obj.equals(c.getClass())) {
        return true;
      }
    }
    if (c instanceof BaseSubjectActivity || c instanceof BaseSubjectActivityBinding) {
      flag = true;
    }
    return flag;
  }

  // Check for activities that should show site auth
  private static boolean isSiteAuthActivity(Activity c) {
    boolean flag = false;
    for (Class obj: SHOW_SITE_AUTH_ON){
      if (obj.equals(c.getClass())) {
        return true;
      }
    }
    if (c instanceof BaseSiteActivity || c instanceof BaseSiteActivityBinding) {
      flag = true;
    }
    return flag;
  }

  // Launches a Lockscreen activity
  private static void start(Activity c, Class ac, Bundle b, int requestCode) {
    LogThis.d("[ ** Request to start lockscreen called. Checking orientation status ** ]");
    // A configuration change recorded before the last stop means the restart is a rotation and no
    // lock screen is launched; e.g. a change at 1000 and a stop at 1005 skip it, while a real
    // return from the background has CHANGE 0 and launches it. Both timestamps are cleared either
    // way.
    if (CONFIGURATION_ONSTOP != 0 && CONFIGURATION_CHANGE != 0 && CONFIGURATION_CHANGE < CONFIGURATION_ONSTOP) {
      LogThis.d("       Orientation change detected. Not inflating the lock screen");
      CURRENT_ORIENTATION = getOrientation(c);
    } else {
      LogThis.d("       Orientation change not detected");
      LogThis.d("[ ** Starting " + getActivityName(ac) + " ** ]");
      Intent intent = new Intent(c, ac);
      if(b != null) {
        intent.putExtras(b);
      }
      // A requestCode of -1 marks a launch that expects no result.
      if (requestCode != -1) {
        c.startActivityForResult(intent, requestCode);
      } else {
        c.startActivity(intent);
      }
    }
    CONFIGURATION_ONSTOP = 0;
    CONFIGURATION_CHANGE = 0;
  }

  // Starts a lockscreen without any parameters
  private static void start(Activity c, Class ac) {
    start(c, ac, null, -1);
  }

  private static String getActivityName(Activity a) {
    return getActivityName(a.getClass());
  }

  /**
   * A nested or anonymous class is named by its enclosing class, and the package prefix text is
   * cut out, e.g. com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity becomes
   * app.subject.SubjectAuthActivity.
   */
  private static String getActivityName(Class c) {
    if (c.getEnclosingClass() != null) {
      return c.getEnclosingClass().getName().replace("com.jaldevio.sdk.baseline", "");
    } else {
      return c.getName().replace("com.jaldevio.sdk.baseline", "");
    }
  }

  /**
   * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
   */
  public static void flagScreenForNoAuthPrompt(Boolean flag) {
    FORCE_NO_AUTH_SCREEN_PROMPT = flag;
  }

  // End of lockscreen code
}
