/*
 * Links a subject to a journey Id, with the start date kept as text.
 */
package com.jaldevio.sdk.request.model;

public class SubjectJourneyApiModel {
    public String JourneyId;
    public String StartDate;
}
