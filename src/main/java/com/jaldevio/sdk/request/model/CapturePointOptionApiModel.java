/*
 * Gson fills the option's identifiers, Order and translation list from same-named JSON keys.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class CapturePointOptionApiModel {
    public String EnrolmentCapturePointOptionId;
    public String EnrolmentCapturePointOptionGlobalIdentifier;
    public int Order;
    public List<TranslationApiModel> TranslatedContents;
}
