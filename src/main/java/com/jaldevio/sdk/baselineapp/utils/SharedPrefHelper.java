/*
 * Every read and write goes through the one app-private preferences file returned by
 * getSharedPreferences, so a value put under a key is what getString returns for it.
 */
package com.jaldevio.sdk.baselineapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class for storing and reading string values in Shared Preferences.
 */

public class SharedPrefHelper {
    private static final String SHARED_PREFS = "com.jaldevio.sdk.baselineapp";
    public static final String IV = "ERT_IV";
    public static final String SAVED_PIN = "ERT_SAVED_PIN";

    public static String getString(Context context, String key) {
        SharedPreferences prefs = getSharedPreferences(context);
        // A missing key yields an empty string rather than null.
        return prefs.getString(key, "");
    }

    private static SharedPreferences getSharedPreferences(Context context){
        return context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit writes synchronously and returns whether the write succeeded.
        return getSharedPreferences(context).edit().putString(key, value).commit();
    }

}
