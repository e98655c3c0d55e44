package com.jaldevio.sdk.request.model.request;

/**
 * Token is the site user's access token.
 */
public class SiteSubjectsRequest {
    public String SiteId;
    public int Environment;
    public String Token;

    public SiteSubjectsRequest(String siteId, int environment, String token) {
        SiteId = siteId;
        Environment = environment;
        Token = token;
    }
}
