/*
 * Reacts to each incoming push by fetching the subject's push messages from the server and merging
 * them into the locally stored messages. The fetch runs asynchronously, so the method returns
 * before the merge is saved.
 */
package com.jaldevio.sdk.baselineapp;

import com.jaldevio.sdk.core.CoreApplication;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.util.ErrorHandler;
import com.jaldevio.sdk.core.util.RequestConverter;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.request.GetSubjectPushMessagesRequest;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import java.util.List;

public class PushwooshService extends NotificationServiceExtension {

  @Override
  protected boolean onMessageReceived(PushMessage message) {
    Subject subject = CoreDataLayer.getSubjectSyncShallow(getApplicationContext());
    // The request carries the subject's engagement and device ids and the study's environment;
    // only the first response is used.
    RequestManager.getSubjectPushMessages(
        getApplicationContext(),
        new GetSubjectPushMessagesRequest(subject.EngagementId, subject.DeviceId),
        CoreDataLayer.getStudySyncShallow(getApplicationContext()).Environment)
        .firstElement()
        .subscribe(response -> {
          // Every stored message is loaded, with Integer.MAX_VALUE as the limit, then merged with
          // the response and saved back.
          List messages = CoreApplication.getDataConnector(getApplicationContext()).allSync(Message.class, Integer.MAX_VALUE);
          List updatedMessages = RequestConverter.convertPushMessageResponses(response.body(), messages);
          CoreApplication.getDataConnector(getApplicationContext()).saveListSync(updatedMessages);
        }, ErrorHandler::handleErr);

    // Returning true in the foreground reports the message as handled; false leaves it to the
    // library's normal processing.
    if (isAppOnForeground()) {
      return true;
    }

    return false;
  }
}
