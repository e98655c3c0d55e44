package com.jaldevio.sdk.core.util.error;

/**
 * Posted on RxBus when the back end answers 401, i.e. refuses the site user's token.
 */
public class OnUnauthorizedError {

  private final int responseType;
  private final String responseBody;
  private final String headers;

  public OnUnauthorizedError(int responseType, String responseBody, String headers) {
    this.responseType = responseType;
    this.responseBody = responseBody;
    this.headers = headers;
  }

  /**
   * The HTTP status code.
   */
  public int getResponseType() {
    return responseType;
  }

  public String getResponseBody() {
    return responseBody;
  }

  public String getHeaders() {
    return headers;
  }
}
