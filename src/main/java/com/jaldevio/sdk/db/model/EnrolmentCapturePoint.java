/*
 * One captured value in a SubjectEnrolment: the capture point's Id and its Data.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class EnrolmentCapturePoint extends DbModel {
    public String Id;
    public String EnrolmentCapturePointId;
    public String Data;
}
