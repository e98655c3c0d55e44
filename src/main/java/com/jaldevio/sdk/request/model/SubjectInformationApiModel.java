/*
 * A subject's PIN, security question and answer, plus two boxed Long fields that may be null when
 * absent.
 */
package com.jaldevio.sdk.request.model;

public class SubjectInformationApiModel {
    public String Id;
    public String Pin;
    public String SecurityQuestion;
    public String SecurityAnswer;
    public Long LastUpdated;
    public Long InfoUpdated;
}
