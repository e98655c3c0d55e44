/*
 * Turns site-visit events into exact wake-up alarms delivered to AlarmBroadcastReceiver, each
 * keyed by an integer request code. scheduleAllAlarms subscribes to the subject's site visits and,
 * for each event, books the first future 30-day reminder after enrollment and up to three
 * assessment alarms at 08:00. Repeating alarms carry their hour, code and intended time as intent
 * extras, which InnerReschedule reads back to compute the next occurrence. Every PendingIntent
 * targets the same receiver with the request code, so scheduling a code again replaces the earlier
 * alarm for that code.
 */
package com.jaldevio.sdk.baselineapp.utils;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.jaldevio.sdk.baselineapp.receivers.AlarmBroadcastReceiver;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.core.util.LogThis;
import com.jaldevio.sdk.db.model.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.joda.time.DateTime;

public class AlarmScheduler {

    public static final String EXACT_REPEATING_ALARM = "EXACT_REPEATING_ALARM";
    public static final String HOUR = "HOUR";
    public static final String MINUTE = "MINUTE";
    public static final String SECOND = "SECOND";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String INTENDED_TIME = "EXACT_TIME";

    public static void scheduleAllAlarms(Context context) {
        scheduleRepeating30DayReminderAlarm(context);
    }

    @SuppressLint("CheckResult")
    private static void scheduleRepeating30DayReminderAlarm(Context context) {
        SubjectDataLayer subjectDataLayer = new SubjectDataLayer(context);
        // These flags sit outside the subscriber lambda, so they persist across every emission of
        // the site-visit stream; ObservableBoolean serves as a mutable holder that an effectively
        // final local can still change.
        final ObservableBoolean has30DayVisitAlarmBeenScheduled = new ObservableBoolean(false);
        final ObservableBoolean hasFirstAssessmentEmailAlarmBeenScheduled = new ObservableBoolean(false);
        final ObservableBoolean hasSecondAssessmentEmailAlarmBeenScheduled = new ObservableBoolean(false);
        final ObservableBoolean hasThirdAssessmentEmailAlarmBeenScheduled = new ObservableBoolean(false);

        // Without a synced subject that has an Id, nothing is subscribed and no alarms are
        // scheduled.
        if(subjectDataLayer.getSubjectSync() != null && subjectDataLayer.getSubjectSync().Id != null) {
            subjectDataLayer.listenForSiteVisits(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(events -> {
                        for (Event event : events) {
                            if(!has30DayVisitAlarmBeenScheduled.get()) {
                                if (event.EventGlobalIdentifier.equals(ConstantsKt.ENROLLMENT)) {
                                    for(int i = 1; i <= 36; i++ ) {
                                        // Reminders count from noon on the enrollment day: with
                                        // enrollment on day 0 and now at day 45, i=1 gives day 30
                                        // (past) and i=2 gives day 60, which is booked. If all 36
                                        // steps (1080 days) are past, nothing is booked and the
                                        // flag stays false.
                                        DateTime eventTimeLine = new DateTime(event.TimelineDateTime).withTimeAtStartOfDay().withHourOfDay(12);
                                        long futureTime = eventTimeLine.plusDays(i * 30).getMillis();
                                        DateTime potentialAlarmTime = new DateTime(futureTime);
                                        if(potentialAlarmTime.isAfterNow()) {
                                            scheduleRepeatingExactAlarm(context, futureTime, ConstantsKt.RC_30_DAY_REMINDER);
                                            // The flag keeps later events and later emissions from
                                            // booking another 30-day reminder.
                                            has30DayVisitAlarmBeenScheduled.set(true);
                                            break;
                                        }
                                    }
                                }
                            }

                            // Every event, not only enrollment, yields three times: 08:00 seven
                            // days before the event day, on it, and seven days after.
                            ArrayList<DateTime> dateTimeList = getAssessmentSendTimes(new DateTime(event.TimelineDateTime));
                            for(int i = 0; i < dateTimeList.size(); i++) {
                                if(dateTimeList.get(i).isAfterNow()) {
                                    // The list position maps to request code i+1, so the
                                    // assessment alarms use codes 1, 2 and 3; a later event with a
                                    // future time for a code replaces that code's alarm until all
                                    // three flags are set. Each break here leaves only the switch.
                                    switch (i) {
                                        case 0:
                                            scheduleRepeatingExactAlarm(context, dateTimeList.get(i).getMillis(), i+1);
                                            hasFirstAssessmentEmailAlarmBeenScheduled.set(true);
                                            break;
                                        case 1:
                                            scheduleRepeatingExactAlarm(context, dateTimeList.get(i).getMillis(), i+1);
                                            hasSecondAssessmentEmailAlarmBeenScheduled.set(true);
                                            break;
                                        case 2:
                                            scheduleRepeatingExactAlarm(context, dateTimeList.get(i).getMillis(), i+1);
                                            hasThirdAssessmentEmailAlarmBeenScheduled.set(true);
                                            break;
                                    }
                                }

                                // Once codes 1 to 3 are all booked, this break leaves the list
                                // loop and the check below leaves the event loop, so later events
                                // cannot overwrite them.
                                if (hasFirstAssessmentEmailAlarmBeenScheduled.get()
                                        && hasSecondAssessmentEmailAlarmBeenScheduled.get()
                                        && hasThirdAssessmentEmailAlarmBeenScheduled.get())
                                    break;
                            }
                            if(hasFirstAssessmentEmailAlarmBeenScheduled.get()
                                && hasSecondAssessmentEmailAlarmBeenScheduled.get()
                                && hasThirdAssessmentEmailAlarmBeenScheduled.get())
                                break;
                        }
                    });
        }
    }

    static ArrayList<DateTime> getAssessmentSendTimes(DateTime eventTimeline) {
        ArrayList<DateTime> dateTimeList = new ArrayList<>();
        // Example: an event at 15:30 on the 10th gives 08:00 on the 3rd, the 10th and the 17th, in
        // the default time zone.
        DateTime todayAtEightAM = eventTimeline.withTimeAtStartOfDay().withHourOfDay(8).withMinuteOfHour(0).withSecondOfMinute(0);
        DateTime[] dateTimes = new DateTime[]{todayAtEightAM.minusDays(7),todayAtEightAM,todayAtEightAM.plusDays(7)};
        Collections.addAll(dateTimeList, dateTimes);
        return dateTimeList;
    }

    public static void scheduleExactAlarmToday(Context context, DateTime exactAlarmTime, int code) {
        scheduleExactAlarm(context, exactAlarmTime.getMillis(), code);
    }

    /**
     * Uses today's date at the given time; if that moment has passed the alarm is dropped, not
     * moved to tomorrow. The intent carries only the request code.
     */
    public static void scheduleExactAlarmToday(Context context, int hour, int minute, int second, int code) {
        long exactAlarmTime = getCalendarMillis(hour,minute, second);
        if(exactAlarmTime >= Calendar.getInstance().getTimeInMillis()) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent broadcastIntent = new Intent(context, AlarmBroadcastReceiver.class);
            broadcastIntent.putExtra(REQUEST_CODE, code);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    exactAlarmTime,
                    PendingIntent.getBroadcast(context,code, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    public static void scheduleExactAlarm(Context context, long exactAlarmTime, int code) {
        // A time equal to now is still scheduled; earlier times are ignored.
        if(exactAlarmTime >= Calendar.getInstance().getTimeInMillis()) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent broadcastIntent = new Intent(context, AlarmBroadcastReceiver.class);
            broadcastIntent.putExtra(HOUR, new DateTime(exactAlarmTime).getHourOfDay());
            broadcastIntent.putExtra(REQUEST_CODE, code);

            LogThis.i("ALARM: " + new DateTime(exactAlarmTime).toString("dd MMM yyyy HH:mm:ss"));
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    exactAlarmTime,
                    PendingIntent.getBroadcast(context, code, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    public static void scheduleRepeatingExactAlarm(Context context, long exactAlarmTime, int code) {
        DateTime dateTime = new DateTime(exactAlarmTime);
        // Unlike scheduleExactAlarm, a time equal to now is skipped, so a next time that
        // InnerReschedule computes in the past books nothing.
        if(dateTime.isAfterNow()) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent broadcastIntent = new Intent(context, AlarmBroadcastReceiver.class);
            broadcastIntent.putExtra(EXACT_REPEATING_ALARM, true);
            broadcastIntent.putExtra(HOUR, dateTime.getHourOfDay());
            broadcastIntent.putExtra(MINUTE, 0);
            broadcastIntent.putExtra(SECOND, 0);
            broadcastIntent.putExtra(REQUEST_CODE, code);
            // The planned time is stored so that the next occurrence is computed from the planned
            // slot, not from the moment the alarm fired.
            broadcastIntent.putExtra(INTENDED_TIME, dateTime.getMillis());

            LogThis.i("REPEATING ALARM: " + dateTime.toString("dd MMM yyyy HH:mm:ss"));
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    exactAlarmTime,
                    PendingIntent.getBroadcast(context, code, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }


    public static class InnerReschedule {

        /**
         * Reads the extras written by scheduleRepeatingExactAlarm. When they are absent, each
         * defaults to 0, which gives midnight at the epoch, a past time, so nothing is booked.
         */
        public static void recheduleExactRepeatingAlarmForNextAlarm(Context context, Intent intentFromExistingAlarm) {
            int hour = intentFromExistingAlarm.getIntExtra(HOUR,0);
            int code = intentFromExistingAlarm.getIntExtra(REQUEST_CODE,0);
            long intendedTime = intentFromExistingAlarm.getLongExtra(INTENDED_TIME,0);

            long timeForNextScheduledAlarm = getCalendarMillisTomorrow(intendedTime, hour, code);
            scheduleRepeatingExactAlarm(context, timeForNextScheduledAlarm, code);
        }

        private static long getCalendarMillisTomorrow(long intendedAlarmMillis, int hour, int code) {
            // Example: a noon alarm with the 30-day code on the 1st moves to noon on the 31st, and
            // an 08:00 alarm on 10 January moves to 08:00 on 10 April. Any other hour or code gets
            // no offset, which returns the intended slot itself, and scheduleRepeatingExactAlarm
            // skips that once it has passed.
            int daysAhead = (hour == 12 && code == ConstantsKt.RC_30_DAY_REMINDER) ? 30 : 0;
            int monthsAhead = hour == 8 ? 3 : 0;
            return new DateTime(intendedAlarmMillis)
                    .withTimeAtStartOfDay()
                    .withHourOfDay(hour)
                    .plusDays(daysAhead)
                    .plusMonths(monthsAhead)
                    .getMillis();
        }
    }

    /**
     * Sets the fields on the current date in the default time zone and zeroes the milliseconds, so
     * the result can be earlier than now.
     */
    private static long getCalendarMillis(int hour, int minute, int second) {
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.HOUR_OF_DAY, hour);
        rightNow.set(Calendar.SECOND, second);
        rightNow.set(Calendar.MINUTE, minute);
        rightNow.set(Calendar.MILLISECOND, 0);
        return rightNow.getTimeInMillis();
    }
}
