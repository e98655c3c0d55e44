/*
 * A timeline event of one subject (SubjectId), with its type, date, visibility and site-visit
 * flags.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.Date;

public class Event extends DbModel {
    public String Id;
    public String Name;
    public int Type;
    public Date TimelineDateTime;
    public boolean IsVisibleOnExternalUI;
    public boolean IsSiteVisit;
    public String SubjectId;
    public String EventGlobalIdentifier;
}
