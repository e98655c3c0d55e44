/*
 * Builds the notification the push library shows for an incoming message. The message content is
 * not read: every notification has the app name as its title and a fixed resource text, and
 * tapping it opens InstanceActivity, which routes by the subject's state.
 */
package com.jaldevio.sdk.baselineapp;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.pushwoosh.notification.NotificationFactory;
import com.pushwoosh.notification.PushMessage;

public class PushwooshNotificationFactory extends NotificationFactory {
  private static final String CHANNEL_ID = "pushwoosh_engagement_channel";
  private static final String CHANNEL_NAME = "Engagement Channel";

  @SuppressLint("CheckResult")
  @Override
  public Notification onGenerateNotification(@NonNull PushMessage pushwooshMessage) {
    Intent intent = new Intent(getApplicationContext(), InstanceActivity.class);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification and
    // updates its extras instead of creating another.
    PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // Channels exist only from Android 8.0 (API 26); creating a channel whose id already exists
    // does not add a second one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel androidChannel = new NotificationChannel("default", CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
      androidChannel.setDescription("New message and site visit notifications");
      mNotificationManager.createNotificationChannel(androidChannel);
    }
    // setChannelId("default") below replaces the CHANNEL_ID passed here, so the notification posts
    // to the channel created above; its vibration pattern waits 0 ms, then vibrates for 1000 ms.
    return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
        .setSmallIcon(R.drawable.notification_icon)
        .setContentIntent(contentIntent)
        .setContentTitle(getApplicationContext().getString(R.string.app_name))
        .setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary))
        .setVibrate(new long[] { 0, 1000 })
        .setSound(defaultSoundUri)
        .setChannelId("default")
        .setContentText(getApplicationContext().getString(R.string.notification_message))
        .setAutoCancel(true)
        .build();
  }
}
