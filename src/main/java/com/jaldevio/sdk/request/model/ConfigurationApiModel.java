/*
 * Groups three settings objects and a TriggeredMessageApiModel list; any missing key leaves its
 * field null after Gson parsing.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class ConfigurationApiModel {
    public String Id;
    public GeneralSettingsApiModel GeneralSettings;
    public MeasurementSettingsApiModel MeasurementSettings;
    public DateTimeSettingsApiModel DateTimeSettings;
    public List<TriggeredMessageApiModel> TriggeredMessages;
}
