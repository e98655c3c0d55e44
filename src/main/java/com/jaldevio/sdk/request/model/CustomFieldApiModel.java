package com.jaldevio.sdk.request.model;

/**
 * LastUpdated is text in the pattern yyyy-MM-dd'T'HH:mm:ss.
 */
public class CustomFieldApiModel {
    public String Name;
    public String Value;
    public String LastUpdated;
}
