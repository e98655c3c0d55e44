package com.jaldevio.sdk.request.model.response;

/**
 * Same fields as ActivateSubjectResponse.
 */
public class GetSubjectInformationResponse extends ActivateSubjectResponse {
}
