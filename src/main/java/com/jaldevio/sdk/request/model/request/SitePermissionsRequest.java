/*
 * Asks for a site user's permissions in one study and environment. The constructor takes study Id,
 * integer environment and token in that order, and the two Strings can be swapped without a
 * compile error.
 */
package com.jaldevio.sdk.request.model.request;

/**
 * Token is the site user's access token.
 */
public class SitePermissionsRequest {
    public String StudyId;
    public int Environment;
    public String Token;

    public SitePermissionsRequest(String studyId, int environment, String token) {
        StudyId = studyId;
        Environment = environment;
        Token = token;
    }
}
