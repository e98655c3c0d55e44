/*
 * An option listed by CapturePoint and SubjectCapturePoint: its ids, an Order, and its text as
 * Translations.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class CapturePointOption extends DbModel {
    public String Id;
    public String EnrolmentCapturePointOptionId;
    public String EnrolmentCapturePointOptionGlobalIdentifier;
    public int Order;
    public List<Translation> TranslatedContents;
}
