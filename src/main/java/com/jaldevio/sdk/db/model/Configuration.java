/*
 * Settings held by a Question: general, measurement and date-time settings plus TriggeredMessages,
 * saved as nested objects.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Configuration extends DbModel {
    public String Id;
    public GeneralSettings GeneralSettings;
    public MeasurementSettings MeasurementSettings;
    public DateTimeSettings DateTimeSettings;
    public List<TriggeredMessage> TriggeredMessages;
}
