package com.jaldevio.sdk.core.config;

/**
 * The study back end. Its address is a setting, the system property "sdk.apiUrl"; unset, it is the
 * back end's stand-in (stubs/server) on this machine.
 */
public class Environment {

  public static final String API_URL = "sdk.apiUrl";

  /**
   * The base URL of the REST API, ending in "/".
   */
  public String getApiUrl() {
    return System.getProperty(API_URL, "http://127.0.0.1:8090/");
  }

  /**
   * The base URL of the web portal, ending in "/"; the same host serves it.
   */
  public String getEnvUrl() {
    return getApiUrl();
  }
}
