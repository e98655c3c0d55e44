/*
 * Posts one auto-cancelling notification per call. On Android O and later it first registers the
 * channel, then builds the title and text through a DynamicString context so that server strings
 * override resources. The request code serves as both the notification id and the PendingIntent
 * request code.
 */
package com.jaldevio.sdk.baselineapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.utils.dynamicString.DynamicString;

/**
 * Posts the reminder of an alarm on one channel, its text chosen by the alarm's request code; a tap
 * opens the app at its launcher. A later reminder with the same code replaces the earlier one.
 */
public class NotificationHelper {
    private final Context context;
    private final String channelId;

    public NotificationHelper(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void generateNotification(int requestCode) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every call.
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Only the title and text are read through this wrapper; the icon and the channel name
        // come from the plain resources.
        Context strings = DynamicString.wrapContext(context);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        manager.notify(requestCode, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(strings.getString(R.string.app_name))
                .setContentText(strings.getString(getText(requestCode)))
                .setContentIntent(PendingIntent.getActivity(context, requestCode, launcher, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());
    }

    private static int getText(int requestCode) {
        switch (requestCode) {
            case ConstantsKt.RC_30_DAY_REMINDER:
                return R.string.day_30_reminder;
            case ConstantsKt.RC_WELCOME_MESSAGE:
                return R.string.welcome_message;
            case ConstantsKt.RC_INSTRUCTIONAL_MESSAGE:
                return R.string.instructional_message;
            // Any request code other than the three above gets the assessment reminder text.
            default:
                return R.string.assessment_reminder;
        }
    }
}
