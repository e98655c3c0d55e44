package com.jaldevio.sdk.request.model.request;

/**
 * Queued as JSON for sync. SubjectId is the subject's server Id (EngagementId); Token is the site
 * user's access token.
 */
public class WithdrawSubjectRequest {
    public int Environment;
    public String SubjectId;
    public String Token;
}
