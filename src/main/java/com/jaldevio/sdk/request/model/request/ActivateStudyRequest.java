/*
 * Request that carries only a study code, set by the constructor.
 */
package com.jaldevio.sdk.request.model.request;

public class ActivateStudyRequest {
    public String StudyCode;

    public ActivateStudyRequest(String studyCode) {
        StudyCode = studyCode;
    }
}
