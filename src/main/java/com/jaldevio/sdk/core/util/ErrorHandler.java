package com.jaldevio.sdk.core.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.util.Log;

import com.jaldevio.sdk.core.R;

import java.io.IOException;

/**
 * Where the data layers send the failures they do not handle themselves. Each is logged, and the
 * screen that waits for a request with its loading dialog up, if there is one, is told why.
 */
public class ErrorHandler {

  /**
   * A screen showing its loading dialog: it ends the loading and shows the message.
   */
  public interface WaitingScreen {

    String getString(@StringRes int message);

    void onRequestFailed(String message);
  }

  private static final String TAG = "ErrorHandler";

  private static WaitingScreen waiting;

  public static void setWaitingScreen(WaitingScreen screen) {
    waiting = screen;
  }

  public static void removeWaitingScreen(WaitingScreen screen) {
    if (waiting == screen) {
      waiting = null;
    }
  }

  /**
   * A request that was refused, or that failed in its conversion, reads as not recognised; one
   * that got no answer, as a server that could not be reached.
   */
  public static void handleErr(Throwable error) {
    Log.e(TAG, "Request failed", error);
    tell(error instanceof IOException ? R.string.server_unreachable : R.string.request_refused, null);
  }

  /**
   * Reports an error found before anything was sent, such as a code of the wrong length.
   */
  public static void sendHandled(String message) {
    Log.w(TAG, message);
    tell(0, message);
  }

  /**
   * Tells the waiting screen, on the main thread, the message or else the text of the resource.
   */
  private static void tell(@StringRes int resource, String message) {
    new Handler(Looper.getMainLooper()).post(() -> {
      WaitingScreen screen = waiting;
      if (screen != null) {
        screen.onRequestFailed(message != null ? message : screen.getString(resource));
      }
    });
  }
}
