package com.jaldevio.sdk.baselineapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaldevio.sdk.shi10877";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eProd";
  public static final int VERSION_CODE = 201000442;
  public static final String VERSION_NAME = "1.0.4-42";
  public static final int ENVIRONMENT = 2;
}
