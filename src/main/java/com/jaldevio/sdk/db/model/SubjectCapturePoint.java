/*
 * A capture point as held for one subject: the captured Data under EnrolmentCapturePointId, with
 * title, description, translated titles, options, order, type and a personal-information flag.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class SubjectCapturePoint extends DbModel {
    public String Id;
    public String SubjectId;
    public String Data;
    public String EnrolmentCapturePointId;
    public String Title;
    public String Description;
    public boolean IsPersonalIdentifiableInformation;
    public int Order;
    public int EnrolmentCapturePointType;
    public List<Translation> TitleTranslations;
    public List<CapturePointOption> Options;
}
