/*
 * Request to activate a subject from a subject code, a study instance Id and a device Id. The
 * constructor takes three Strings in field order, so swapped arguments would still compile.
 */
package com.jaldevio.sdk.request.model.request;

public class ActivateSubjectRequest {
    public String SubjectCode;
    public String StudyInstanceId;
    public String DeviceId;

    public ActivateSubjectRequest(String subjectCode, String studyInstanceId, String deviceId) {
        SubjectCode = subjectCode;
        StudyInstanceId = studyInstanceId;
        DeviceId = deviceId;
    }
}
