/*
 * onReceive checks BaselineApplication's background flag and starts InstanceActivity only when the
 * app is in the foreground; otherwise the broadcast is ignored.
 */
package com.jaldevio.sdk.baselineapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.InstanceActivity;

/**
 * Restarts the app when a broadcast is received while the app is in the foreground.
 */
public class TimeChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BaselineApplication.isInBackground()) {
            restartApp(context);
        }
    }

    private void restartApp(Context context) {
        Intent intent = new Intent(context, InstanceActivity.class);
        // NEW_TASK lets a receiver context start an activity, and CLEAR_TOP removes activities
        // above an existing InstanceActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
