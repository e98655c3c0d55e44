package com.jaldevio.sdk.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way protection of the PIN, the security answer and the site password. The same input always
 * gives the same output, because the checks compare a typed value's result with the stored one.
 */
public class Encrypt {

  /**
   * The SHA-256 hash of the text as lower-case hex.
   */
  public static String encryptString(String plain) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * What is kept for fingerprint login. Its input is already the PIN's hash, and nothing reads
   * the value back, so it is hashed the same way.
   */
  public static String encrypt(String plain) {
    return encryptString(plain);
  }
}
