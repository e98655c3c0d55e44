/*
 * Gson fills fields from same-named keys. The Integer limits stay null when a key is absent or
 * null, while int and boolean fields fall back to 0 and false.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class CapturePointApiModel {
    public String Id;
    public String Title;
    public List<TranslationApiModel> TitleTranslations;
    public String Description;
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
    public List<CapturePointOptionApiModel> Options;
}
