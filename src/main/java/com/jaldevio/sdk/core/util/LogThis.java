package com.jaldevio.sdk.core.util;

import android.util.Log;

/**
 * The app's log lines, under one tag.
 */
public class LogThis {

  private static final String TAG = "LogThis";

  public static void d(String message) {
    Log.d(TAG, message);
  }

  public static void i(String message) {
    Log.i(TAG, message);
  }
}
