/*
 * One language's content of a study translation, with a primary flag and two integer state fields.
 */
package com.jaldevio.sdk.request.model;

public class TranslationContentApiModel {
    public String Id;
    public String TranslationId;
    public String Content;
    public int TranslationContentState;
    public String LanguageId;
    public boolean IsPrimary;
    public int State;
}
