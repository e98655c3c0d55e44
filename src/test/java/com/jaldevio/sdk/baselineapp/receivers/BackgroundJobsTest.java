/*
 * Runs the app's background work under Robolectric and checks what it leaves behind: alarms
 * through the shadow AlarmManager, posted notifications through the shadow NotificationManager,
 * and rows in the local Message table. An alarm is found by the request code of its PendingIntent.
 * Firing an alarm means sending that PendingIntent, which delivers it to its receiver. Because the
 * work runs off the test thread, the tests wait on the data store or on logs instead of asserting
 * straight away.
 */
package com.jaldevio.sdk.baselineapp.receivers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.utils.AlarmScheduler;
import com.jaldevio.sdk.baselineapp.utils.ConstantsKt;
import com.jaldevio.sdk.core.CoreApplication;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.Event;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushMessage;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background jobs as Android runs them: the reminder alarms that AlarmScheduler sets and
 * AlarmBroadcastReceiver handles, a push handed to the app's Pushwoosh classes, and a time change.
 */
public class BackgroundJobsTest extends ServerTest {
  /**
   * These system services come from the test context and are shadowed by Robolectric, so scheduled
   * alarms and posted notifications can be read back.
   */
  private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

  /**
   * Activates the subject and schedules as activation does, then fetches the visits as the
   * journey does.
   */
  private void activateAndSchedule(String subjectCode) {
    activate(subjectCode);
    AlarmScheduler.scheduleAllAlarms(context);
    new SubjectDataLayer(context).updateEvents();
    // The alarm with request code 30 is timed from the enrolment event, so waiting for it shows
    // that the fetched events have arrived.
    await(() -> alarm(30) != null);
  }

  /**
   * Returns the first scheduled alarm whose PendingIntent carries this request code, or null if
   * none is set yet, so callers can poll with it.
   */
  private ScheduledAlarm alarm(int requestCode) {
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
        return alarm;
      }
    }
    return null;
  }

  private List<Message> inbox() {
    return CoreApplication.getDataConnector(context).allSync(Message.class, 0);
  }

  @Test
  public void activationSetsTheRemindersForTheSeededVisits() {
    activateAndSchedule("K7M2QX");

    // Enrolled 85 days ago: day 90 at noon is the first 30-day step still ahead.
    Event enrolment = CoreApplication.getDataConnector(context)
        .querySync(SDKQuery.with(Event.class).equal("EventGlobalIdentifier", ConstantsKt.ENROLLMENT));
    assertEquals(new DateTime(enrolment.TimelineDateTime).withTimeAtStartOfDay().withHourOfDay(12).plusDays(90).getMillis(),
        alarm(30).getTriggerAtMs());
    // Request codes 1 to 3 are the visit reminders. Each must be set in the future at 08:00.
    for (int code = 1; code <= 3; code++) {
      DateTime reminder = new DateTime(alarm(code).getTriggerAtMs());
      assertTrue(reminder.isAfterNow());
      assertEquals(8, reminder.getHourOfDay());
    }
  }

  @Test
  public void the30DayAlarmPostsItsReminderStoresAnUnreadMessageAndSetsTheNext() throws Exception {
    activateAndSchedule("K7M2QX");
    long first = alarm(30).getTriggerAtMs();

    // Sending the PendingIntent fires the alarm just as AlarmManager would at its trigger time.
    alarm(30).operation.send();
    await(() -> !inbox().isEmpty());

    String text = context.getString(R.string.day_30_reminder);
    // The notification is posted under id 30, the same number as the alarm's request code.
    assertEquals(text, shadowOf(shadowOf(notifications).getNotification(30)).getContentText().toString());
    Message message = inbox().get(0);
    assertEquals(text, message.Content);
    assertFalse(message.IsRead);
    // The next alarm is 30 days after the time that fired, not 30 days after now.
    assertEquals(new DateTime(first).plusDays(30).getMillis(), alarm(30).getTriggerAtMs());
  }

  @Test
  public void aVisitReminderWithNothingDuePostsNothing() throws Exception {
    // Enrolled 10 days ago: no visit window is open, so only the HAE questionnaire can be taken.
    activateAndSchedule("P4W9HT");
    long first = alarm(1).getTriggerAtMs();

    alarm(1).operation.send();
    // Alarm 1 moving to a new time shows that the receiver has run. Idling the main looper then
    // runs anything it posted before the test checks that nothing was shown.
    await(() -> alarm(1).getTriggerAtMs() != first);
    shadowOf(getMainLooper()).idle();

    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    assertTrue(inbox().isEmpty());
  }

  @Test
  public void aPushFetchesANewServerMessageIntoTheInbox() {
    activate();

    Pushwoosh.deliver(context, new PushMessage("You have a new message"));
    // The push leads to a fetch from the server. The test waits until both server messages are
    // stored and then looks one up by its Id.
    await(() -> inbox().size() == 2);

    Message diary = CoreApplication.getDataConnector(context).querySync(SDKQuery.with(Message.class).equal("Id", "msg-diary"));
    assertEquals("Please fill in your diary every evening.", diary.Content);
    assertFalse(diary.IsRead);
  }

  @Test
  public void aPushWhileOfflineIsAFailedRequestAndNoCrash() throws Exception {
    activate();
    goOffline();

    Pushwoosh.deliver(context, new PushMessage("You have a new message"));
    // While offline, the failure appears only as a Request failed log line under the ErrorHandler
    // tag, so the test waits on that log rather than on the inbox.
    await(() -> ShadowLog.getLogsForTag("ErrorHandler").stream().anyMatch(log -> log.msg.equals("Request failed")));
    assertTrue(inbox().isEmpty());
  }

  @Test
  @Config(application = BaselineApplication.class)
  public void aTimeChangeInTheForegroundBringsBackTheLauncher() {
    // A set-up plain Activity puts the application in the foreground before the time change
    // arrives.
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

    context.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
    shadowOf(getMainLooper()).idle();
    // The application counts started screens in static fields, which outlive this test.
    screen.pause().stop().destroy();

    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The activity started in response is the component of the package's launch intent.
    assertEquals(launcher.getComponent(), shadowOf((Application) context).getNextStartedActivity().getComponent());
  }
}
