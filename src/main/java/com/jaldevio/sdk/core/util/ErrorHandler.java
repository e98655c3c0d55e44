package com.jaldevio.sdk.core.util;

import android.util.Log;

/**
 * Where the data layers send the failures they do not handle themselves.
 */
public class ErrorHandler {

  private static final String TAG = "ErrorHandler";

  public static void handleErr(Throwable error) {
    Log.e(TAG, "Request failed", error);
  }

  /**
   * Reports an error found before anything was sent, such as a code of the wrong length.
   */
  public static void sendHandled(String message) {
    Log.w(TAG, message);
  }
}
