package com.jaldevio.sdk.core.config;

/**
 * The configuration of a host that gives none: no API key, so the back end refuses its calls.
 */
public class DefaultConfiguration implements SDKConfiguration {

  @Override
  public String apiKey() {
    return "";
  }

  @Override
  public Environment environment() {
    return new Environment();
  }
}
