/*
 * A journey a subject is on, with its start date kept as text.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class SubjectJourney extends DbModel {
    public String Id;
    public String JourneyId;
    public String StartDate;
}
