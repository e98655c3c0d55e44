/*
 * Reply holding the events of a subject's journey as a list.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.EventApiModel;

import java.util.List;

public class SubjectJourneyResponse {
    public List<EventApiModel> Events;
}
