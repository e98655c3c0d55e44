package com.jaldevio.sdk.core.config;

/**
 * What the host application configures: the API key it sends and the back end it talks to.
 */
public interface SDKConfiguration {

  String apiKey();

  Environment environment();
}
