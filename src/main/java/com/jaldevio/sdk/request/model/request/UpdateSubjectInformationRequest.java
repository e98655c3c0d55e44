/*
 * Pairs the subject update body with the integer environment it targets, both set directly.
 */
package com.jaldevio.sdk.request.model.request;

import com.jaldevio.sdk.request.model.UpdateSubjectInformationRequestApiModel;

/**
 * Queued as JSON for sync.
 */
public class UpdateSubjectInformationRequest {
    public UpdateSubjectInformationRequestApiModel Body;
    public int Environment;
}
