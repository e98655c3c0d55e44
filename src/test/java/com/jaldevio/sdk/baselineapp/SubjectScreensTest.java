/*
 * Robolectric tests that walk the subject screens by tapping and typing, plus static helpers that
 * SiteScreensTest also uses. show records every controller it sets up in the static shown list,
 * and close tears them down after each test. follow drains the app's queue of started intents
 * until the wanted activity appears and shows it through show. The view helpers walk the tree
 * depth first and stop at views that are not shown, so hidden keypads and fields drop out of every
 * lookup. Waits go through ServerTest's await; await(() -> true) is used between steps to let
 * posted work run.
 */
package com.jaldevio.sdk.baselineapp;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.ActivationActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessagesActivity;
import com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.myevents.MyEventsActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewQuestionnairesActivity;
import com.jaldevio.sdk.baselineapp.views.KeypadView;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The subject's screens as a person uses them: activation from the launcher, then home and its menu.
 */
@Config(application = BaselineApplication.class)
public class SubjectScreensTest extends ServerTest {

  /**
   * Screens a test showed. They are closed after it, so that BaselineApplication's static counts
   * of started screens are back at zero for the next test.
   */
  static final List<ActivityController<?>> shown = new ArrayList<>();

  /**
   * Runs after every test, failed ones too, so no screen outlives its test.
   */
  @After
  public void closeScreens() {
    close();
  }

  public static void close() {
    // Walks newest to oldest, so a screen is torn down before the screen that started it, each
    // through pause, stop and destroy.
    for (int i = shown.size() - 1; i >= 0; i--) {
      shown.get(i).pause().stop().destroy();
    }
    // The list is static and outlives this test instance, so it must be emptied here.
    shown.clear();
  }

  public static <T extends Activity> ActivityController<T> show(ActivityController<T> screen) {
    // The controller is recorded first so close covers it; setup then drives it to a resumed,
    // visible state.
    shown.add(screen);
    return screen.setup();
  }

  @Test
  public void activationFromLauncherReachesHomeWithItsTabs() {
    // The launcher activity opens activation here, and follow waits for that launch.
    show(Robolectric.buildActivity(InstanceActivity.class));
    Activity activation = follow(ActivationActivity.class);
    // Kept so that a different keypad view can show the study code was accepted.
    View studyKeypad = activation.findViewById(R.id.keypadView);
    type(activation, "HAE742");
    // A new keypad instance means the subject code step is now shown.
    await(() -> activation.findViewById(R.id.keypadView) != studyKeypad);
    type(activation, "K7M2QX");
    Activity setup = follow(SubjectSetupActivity.class);
    // The whole entry is typed on this keypad, and the keypad then leaves the setup screen.
    type(setup, "12341234");
    // A missing keypad means setup has moved on to the security question step.
    await(() -> setup.findViewById(R.id.keypadView) == null);
    View root = setup.getWindow().getDecorView();
    withText(root, "Tap to choose a security question").performClick();
    // Picks the first question in the dialog's list; the answer field is then the first shown
    // field.
    ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
    fields(root).get(0).setText("Rex");
    withText(root, "Done").performClick();
    Activity home = follow(HomeActivity.class);
    TabLayout tabs = home.findViewById(R.id.tabLayout);
    // Home of an activated subject has three tabs.
    assertEquals(3, tabs.getTabCount());
    // Finishing setup stores the question and answer, which isSubjectQnASet reports.
    assertTrue(ActivationDataLayer.isSubjectQnASet(context));
    // With no pull, Today lists the questionnaires due by the visits, and the visits set their reminders.
    await(() -> texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Work and activity", "Month 3 visit")));
    // Collects the request code of each scheduled alarm's PendingIntent. containsAll allows other
    // alarms besides these four codes.
    AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    List<Integer> codes = new ArrayList<>();
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      codes.add(shadowOf(alarm.operation).getRequestCode());
    }
    assertTrue(codes.containsAll(Arrays.asList(1, 2, 3, 30)));
  }

  @Test
  public void anUnknownStudyCodeIsSaidAndAnotherCanBeTyped() {
    show(Robolectric.buildActivity(InstanceActivity.class));
    Activity activation = follow(ActivationActivity.class);
    // Kept so that its Del key can clear the rejected code and so its replacement can be detected
    // later.
    View studyKeypad = activation.findViewById(R.id.keypadView);
    type(activation, "ZZZ999");
    // The rejection is shown as text on the activation screen itself.
    await(() -> texts(activation.getWindow().getDecorView()).contains("That was not recognised. Check it and try again."));
    // getLatestDialog needs some dialog to have been shown during the lookup, and by now it must
    // be closed again so the keypad is usable.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // Six presses clear the six characters of the rejected code.
    for (int i = 0; i < 6; i++) {
      withText(studyKeypad, "Del").performClick();
    }
    type(activation, "HAE742");
    // The same keypad takes a new code after the error and then gives way to the next step.
    await(() -> activation.findViewById(R.id.keypadView) != studyKeypad);
  }

  @Test
  public void homeMenuOpensEachScreenAndLocks() {
    ActivationDataLayer layer = activate();
    // PIN and question are set directly on the data layer instead of through the setup screens.
    layer.setPin("1234");
    layer.setQuestionAndAnswer("Q", "a");
    Activity home = show(Robolectric.buildActivity(HomeActivity.class)).get();
    // Home starts the lock over itself; started() drops that launch so only menu taps start
    // screens from here.
    started();
    // The three arrays are parallel: entry i must open screens[i], and that screen's first shown
    // text must be titles[i].
    Class<?>[] screens = {SettingsActivity.class, ViewQuestionnairesActivity.class, MessagesActivity.class,
        MyEventsActivity.class, MyDetailsActivity.class, SyncingDataActivity.class, SubjectAuthActivity.class};
    String[] entries = {"Settings", "Questionnaires", "My messages", "My visits", "My details", "Send data", "Lock"};
    String[] titles = {"Settings", "Questionnaires", "My messages", "My visits", "My details", "Send data", "Enter your Patient PIN"};
    for (int i = 0; i < screens.length; i++) {
      // Screens opened earlier stay open, and each tap goes back to home's own view tree.
      View label = withText(home.getWindow().getDecorView(), entries[i]);
      ((ViewGroup) label.getParent()).getChildAt(0).performClick();
      Activity screen = follow(screens[i].asSubclass(Activity.class));
      // texts lists shown non-empty texts depth first, so index 0 is the first text on the new
      // screen.
      assertEquals(titles[i], texts(screen.getWindow().getDecorView()).get(0));
    }
  }

  /** Presses the keys of the screen's keypad one by one. */
  public static void type(Activity activity, String keys) {
    for (char key : keys.toCharArray()) {
      // The keypad is looked up for each key, because the step that follows a complete entry may
      // replace the keypad view.
      KeypadView keypad = activity.findViewById(R.id.keypadView);
      // withText returns null when the key label is not shown, so a missing key fails here.
      withText(keypad, String.valueOf(key)).performClick();
      // Lets the press's posted work run before the next key.
      await(() -> true);
    }
  }

  /** The first shown text view (a button, a field) under the view that shows this text. */
  public static TextView withText(View view, String text) {
    // Matches the exact full text on a shown view and checks the view before its children, so the
    // first match in depth-first order wins.
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    // Null when nothing matches, and callers that click the result fail on it.
    return null;
  }

  /** The shown text fields under the view, in layout order. */
  public static List<EditText> fields(View view) {
    List<EditText> fields = new ArrayList<>();
    // A hidden view ends the walk, so fields inside a hidden group are skipped; order follows
    // child index.
    if (view.isShown() && view instanceof EditText) {
      fields.add((EditText) view);
    }
    if (view.isShown() && view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
      }
    }
    return fields;
  }

  /** The visible texts under the view. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // Empty texts are skipped, so index 0 is the first shown non-empty text, as the menu test
    // relies on.
    if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view.isShown() && view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  /** Drops the activities the app started so far (the lock over home), after its posted work ran. */
  public static void started() {
    // Lets posted work run first so pending launches are already queued before draining.
    await(() -> true);
    // Each call removes one queued intent, so the empty body just drains the queue until it
    // returns null.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
    }
  }

  /** Waits until the app starts this activity, then shows it as the system would. */
  public static <T extends Activity> T follow(Class<T> type) {
    // A one-element array, because the lambda can capture only effectively final locals but must
    // hand the intent out.
    Intent[] found = new Intent[1];
    await(() -> {
      // Drains all queued launches on each try and drops those of other types; if this type was
      // started more than once, the last one wins.
      for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
        if (next.getComponent().getClassName().equals(type.getName())) {
          found[0] = next;
        }
      }
      return found[0] != null;
    });
    // Built from the found intent so the screen gets the extras it was started with, and
    // registered through show so close tears it down.
    ActivityController<T> controller = show(Robolectric.buildActivity(type, found[0]));
    // Lets the new screen's posted work run before it is returned.
    await(() -> true);
    return controller.get();
  }
}
