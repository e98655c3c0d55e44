/*
 * Reply carrying one boolean Result for the authorisation check.
 */
package com.jaldevio.sdk.request.model.response;

public class UserAuthorisedResponse {
    public boolean Result;
}
