package com.jaldevio.sdk.request.model.request;

/**
 * Login of a GSSO user: the GSSO access token is the credential.
 */
public class SiteLoginRequestGsso {
    public String Username;
    public String AccessToken;

    public SiteLoginRequestGsso(String username, String accessToken) {
        Username = username;
        AccessToken = accessToken;
    }
}
