package com.jaldevio.sdk.core.util;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

/**
 * What the device offers for unlocking the app.
 */
public class KeyManager {

  /**
   * True when the device has a fingerprint reader with a fingerprint enrolled (never before
   * Android 6).
   */
  public static boolean canUseFingerPrintAuthentication(Context context) {
    FingerprintManagerCompat fingerprints = FingerprintManagerCompat.from(context);
    return fingerprints.isHardwareDetected() && fingerprints.hasEnrolledFingerprints();
  }
}
