package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for Pushwoosh's NotificationFactory (com.pushwoosh.notification.NotificationFactory),
 * which builds the notification shown for a push; Pushwoosh.deliver calls it.
 */
public abstract class NotificationFactory {
    private Context applicationContext;

    public final Notification generateNotification(Context applicationContext, PushMessage message) {
        this.applicationContext = applicationContext;
        return onGenerateNotification(message);
    }

    public abstract Notification onGenerateNotification(PushMessage message);

    public Context getApplicationContext() {
        return applicationContext;
    }
}
