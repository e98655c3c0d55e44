package com.pushwoosh.notification;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Stand-in for Pushwoosh's NotificationServiceExtension
 * (com.pushwoosh.notification.NotificationServiceExtension), the app's hook on each push that
 * arrives; Pushwoosh.deliver calls it.
 */
public class NotificationServiceExtension {
    private Context applicationContext;

    public final boolean handleMessage(Context applicationContext, PushMessage message) {
        this.applicationContext = applicationContext;
        return onMessageReceived(message);
    }

    /**
     * True when the push is handled here and no notification is to be shown.
     */
    protected boolean onMessageReceived(PushMessage message) {
        return false;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    protected boolean isAppOnForeground() {
        ActivityManager manager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(applicationContext.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
