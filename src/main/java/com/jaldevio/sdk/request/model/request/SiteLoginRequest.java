/*
 * Login body whose constructor sets the username, then the password.
 */
package com.jaldevio.sdk.request.model.request;

public class SiteLoginRequest {
    public String Username;
    public String Password;

    public SiteLoginRequest(String username, String password) {
        Username = username;
        Password = password;
    }
}
