package com.jaldevio.sdk.request.model.response;

/**
 * One capture point value of a subject; the server replies with an array of these.
 */
public class SubjectEnrolmentCapturePointsResponse {
    public String EnrolmentCapturePointId;
    public String Data;
}
