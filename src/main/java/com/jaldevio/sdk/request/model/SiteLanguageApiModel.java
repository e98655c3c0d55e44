/*
 * A language entry listed by SiteApiModel: Id, Name and Iso639 text.
 */
package com.jaldevio.sdk.request.model;

public class SiteLanguageApiModel {
    public String Id;
    public String Name;
    public String Iso639;
}
