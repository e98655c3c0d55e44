/*
 * Tests SubjectDataLayer for an activated subject: push messages that are fetched, then marked
 * read and deleted on the device, and the count of questionnaires waiting to sync. Each test calls
 * activate first. Live queries emit again after each change, so the checks read the latest emitted
 * value.
 */
package com.jaldevio.sdk.core.datalayer;

import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;

import org.junit.Test;

import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SubjectDataLayerTest extends ServerTest {

  @Test
  public void messagesAreFetchedMarkedReadAndDeleted() {
    activate();
    SubjectDataLayer layer = new SubjectDataLayer(context);
    // The subscriber is taken before updateMessages, so the response event is not missed.
    TestSubscriber<SubjectPushMessagesResponse> fetched = listen(SubjectPushMessagesResponse.class);
    layer.updateMessages();
    await(() -> fetched.valueCount() == 1);

    TestSubscriber<List<Message>> messages = layer.listenForMessages(false).test();
    await(() -> messages.valueCount() == 1);
    assertEquals("msg-diary", messages.values().get(0).get(0).Id);

    // After msg-welcome is marked read and msg-diary deleted, the latest list keeps one message,
    // which is read. Deleted messages drop out of the list and the read flag holds.
    layer.markMessageRead("msg-welcome");
    SubjectDataLayer.markMessagesDeleted(new String[] {"msg-diary"}, context);
    await(() -> messages.values().get(messages.valueCount() - 1).size() == 1);
    assertTrue(messages.values().get(messages.valueCount() - 1).get(0).IsRead);
  }

  @Test
  public void pendingSyncCountDropsAfterUpload() {
    activate();
    SubjectDataLayer layer = new SubjectDataLayer(context);
    TestSubscriber<Integer> pending = layer.listenForPendingSyncQuestionnaireCount().test();
    await(() -> pending.valueCount() == 1);
    // Starts at zero because nothing has been completed yet.
    assertEquals(0, (int) pending.values().get(0));

    // One completed diary raises the count to 1, and SyncUtil.sync must upload it to bring the
    // count back to 0.
    saveCompletedDiary();
    await(() -> pending.values().get(pending.valueCount() - 1) == 1);

    SyncUtil.sync(context);
    await(() -> pending.values().get(pending.valueCount() - 1) == 0);
    // The journey on the server now has the diary at index 13, so the upload reached the server
    // and was not just cleared locally.
    assertEquals("Daily diary", RequestManager.getSubjectJourney(context, "subject-101-001", 2)
        .blockingFirst().body().Events.get(13).Name);
  }
}
