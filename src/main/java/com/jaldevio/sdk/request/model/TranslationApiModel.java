/*
 * One translated text: language Id, content, primary flag and a long Created value.
 */
package com.jaldevio.sdk.request.model;

public class TranslationApiModel {
    public String Id;
    public boolean IsPrimary;
    public String LanguageId;
    public String Content;
    public long Created;
}
