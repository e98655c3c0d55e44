/*
 * Pairs a capture point Id with its Data text, both filled by Gson.
 */
package com.jaldevio.sdk.request.model;

public class EnrolmentCapturePointApiModel {
    public String EnrolmentCapturePointId;
    public String Data;
}
