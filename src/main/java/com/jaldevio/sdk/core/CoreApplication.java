/*
 * Base Android application class that a host app extends. It hands out a shared job dispatcher,
 * finds the host's data connector and configuration from any Context, and serves the API key and
 * URL from that configuration. getAPIKey and getAPIUrl both read getConfig, so a subclass
 * overriding getConfig changes both.
 */
package com.jaldevio.sdk.core;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.jaldevio.sdk.core.config.DefaultConfiguration;
import com.jaldevio.sdk.core.config.SDKConfiguration;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.request.config.RequestConfig;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;

import org.jetbrains.annotations.NotNull;

/**
 * Core application abstract class that must be extended by host application.
 * Provides functionality for accessing data connector instance, and accessing
 * endpoints from the host-specified environment.
 */
public abstract class CoreApplication extends MultiDexApplication implements RequestConfig {

  /**
   * Shared by every caller through getJobDispatcher; stays null until the first call.
   */
  public static FirebaseJobDispatcher mDispatcher;

  public static FirebaseJobDispatcher getJobDispatcher(Context context) {
    if (mDispatcher == null) {
      // Built from the context of the first call only; later calls get the same instance whatever
      // context they pass.
      mDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }
    return mDispatcher;
  }

  private DefaultConfiguration defaultConfiguration;

  public abstract @NotNull DataConnector getSDKConnector(Context context);

  /**
   * Tries the given context first, then its application context; returns null when neither is a
   * CoreApplication.
   */
  public static DataConnector getDataConnector(Context context) {
    if (context instanceof CoreApplication) {
      return ((CoreApplication) context).getSDKConnector(context);
    } else if (context.getApplicationContext() instanceof CoreApplication) {
      // Passes the caller's original context on, not the application context.
      return ((CoreApplication) context.getApplicationContext()).getSDKConnector(context);
    } else {
      return null;
    }
  }

  @Override
  public @NotNull String getAPIKey() {
    return getConfig().apiKey();
  }

  @Override
  public @NotNull String getAPIUrl() {
    return getConfig().environment().getApiUrl();
  }

  /**
   * Creates the default configuration once per application instance and reuses it after that.
   */
  public SDKConfiguration getConfig() {
    if (defaultConfiguration == null) {
      defaultConfiguration = new DefaultConfiguration();
    }
    return defaultConfiguration;
  }

  public static SDKConfiguration getConfig(Context context) {
    if (context.getApplicationContext() instanceof CoreApplication) {
      return ((CoreApplication) context.getApplicationContext()).getConfig();
    } else {
      // Not cached, so each call in this branch returns a new instance.
      return new DefaultConfiguration();
    }
  }
}
