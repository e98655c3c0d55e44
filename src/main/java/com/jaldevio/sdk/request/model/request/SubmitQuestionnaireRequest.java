/*
 * Wraps one SubmitQuestionnaireRequestApiModel as its Body and holds nothing else.
 */
package com.jaldevio.sdk.request.model.request;

import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel;

public class SubmitQuestionnaireRequest {
    public SubmitQuestionnaireRequestApiModel Body;
}
