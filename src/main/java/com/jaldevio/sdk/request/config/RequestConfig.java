package com.jaldevio.sdk.request.config;

import org.jetbrains.annotations.NotNull;

/**
 * Where RequestManager finds the back end; the application (CoreApplication) implements it.
 */
public interface RequestConfig {

  @NotNull String getAPIKey();

  @NotNull String getAPIUrl();
}
