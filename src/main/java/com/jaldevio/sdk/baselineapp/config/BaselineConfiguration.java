package com.jaldevio.sdk.baselineapp.config;

import com.jaldevio.sdk.core.config.Environment;
import com.jaldevio.sdk.core.config.SDKConfiguration;

/**
 * The app's configuration: its API key and its back end. BuildConfig.ENVIRONMENT (2) names the one
 * back end there is, whose address is the Environment setting.
 */
public class BaselineConfiguration implements SDKConfiguration {

  @Override
  public String apiKey() {
    return "baselineapp-key";
  }

  @Override
  public Environment environment() {
    return new Environment();
  }
}
