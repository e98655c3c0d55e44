/*
 * Reply holding a subject's push messages as a list of MessageApiModel.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.MessageApiModel;

import java.util.List;

public class SubjectPushMessagesResponse {
    public List<MessageApiModel> Messages;
}
