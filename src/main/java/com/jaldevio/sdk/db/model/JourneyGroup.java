/*
 * A named group of Journeys, listed in Study.JourneyGroups.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class JourneyGroup extends DbModel {
    public String Id;
    public String Name;
    public List<Journey> Journeys;
}
