package com.jaldevio.sdk.request.model;

/**
 * Type, TimelineDateTime and IsVisibleOnExternalUI arrive as text; RequestConverter parses them.
 */
public class EventApiModel {
    public String Id;
    public String Name;
    public String Type;
    public String TimelineDateTime;
    public String IsVisibleOnExternalUI;
    public boolean IsSiteVisit;
    public String EventGlobalIdentifier;
}
