/*
 * A study's capture point definition: title with translations, length bounds, flags, type, order
 * and selectable options.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class CapturePoint extends DbModel {
    public String Id;
    public String Title;
    public List<Translation> TitleTranslations;
    public String Description;
    /**
     * These four bounds are boxed, so they can be null, unlike the int and boolean fields, which
     * default to 0 and false.
     */
    public Integer MinimumLength;
    public Integer MaximumLength;
    public Integer MinimumLengthNumeric;
    public Integer MaximumLengthNumeric;
    public boolean IsRequiredDuringEnrolment;
    public boolean IsPersonalIdentifiableInformation;
    public boolean CanBeInPast;
    public boolean ShowAsDropDown;
    public int Order;
    public int EnrolmentCapturePointType;
    public List<CapturePointOption> Options;
}
