/*
 * Holds a named list of JourneyApiModel, filled by Gson from same-named keys.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class JourneyGroupApiModel {
    public String Id;
    public String Name;
    public List<JourneyApiModel> Journeys;
}
