package com.pushwoosh;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.notification.NotificationFactory;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

/**
 * Stand-in for the Pushwoosh push service (com.pushwoosh.Pushwoosh). Registration succeeds at
 * once. deliver hands a push to the extension and the factory named by the manifest meta-data
 * NOTIFICATION_SERVICE_EXTENSION and NOTIFICATION_FACTORY, the way a push from the server would.
 */
public class Pushwoosh {
    public static final String NOTIFICATION_SERVICE_EXTENSION = "com.pushwoosh.notification_service_extension";
    public static final String NOTIFICATION_FACTORY = "com.pushwoosh.notification_factory";
    private static final Pushwoosh INSTANCE = new Pushwoosh();
    private static int notificationId;

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public void registerForPushNotifications(Callback callback) {
        callback.process(new Result(null));
    }

    /**
     * The extension sees the push first; unless it handles it, the factory's notification is
     * shown.
     */
    public static void deliver(Context context, PushMessage message) {
        Context app = context.getApplicationContext();
        try {
            Bundle metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            NotificationServiceExtension extension = (NotificationServiceExtension) Class.forName(metaData.getString(NOTIFICATION_SERVICE_EXTENSION)).newInstance();
            if (!extension.handleMessage(app, message)) {
                NotificationFactory factory = (NotificationFactory) Class.forName(metaData.getString(NOTIFICATION_FACTORY)).newInstance();
                NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(++notificationId, factory.generateNotification(app, message));
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
