package com.jaldevio.sdk.request.model.request;

/**
 * SubjectId is the subject's server Id (EngagementId).
 */
public class GetSubjectPushMessagesRequest {
    public String SubjectId;
    public String DeviceId;

    public GetSubjectPushMessagesRequest(String subjectId, String deviceId) {
        SubjectId = subjectId;
        DeviceId = deviceId;
    }
}
