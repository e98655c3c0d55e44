package com.jaldevio.sdk.baselineapp.subject.messages;

import android.content.Intent;
import android.view.LayoutInflater;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.MessagesListItemBinding;
import com.jaldevio.sdk.baselineapp.databinding.MessagesListItemBindingImpl;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages list and a message's details through their view models and the message rows, with
 * the subject's messages from the server stand-in and one alarm message stored on the device.
 */
public class MessagesTest extends ServerTest {

  private MessagesActivity activity;
  private MessagesFragmentVM messages;
  private SubjectDataLayer layer;

  @Before
  public void showMessages() {
    activate();
    layer = new SubjectDataLayer(context);
    TestSubscriber<SubjectPushMessagesResponse> fetched = listen(SubjectPushMessagesResponse.class);
    layer.updateMessages();
    await(() -> fetched.valueCount() == 1);
    Message reminder = new Message();
    reminder.Id = "msg-reminder";
    reminder.Name = "Reminder";
    reminder.Content = "Your next visit is soon.";
    reminder.SentTime = System.currentTimeMillis();
    reminder.Icon = 2;
    layer.getDataConnector().saveSync(reminder);

    activity = Robolectric.buildActivity(MessagesActivity.class).get();
    messages = new MessagesFragmentVM(activity, activity);
    messages.onCreateVM(null);
    messages.onResumeVM();
    await(() -> messages.getAdapter().getItemCount() == 3);
  }

  /** The row at this position, bound as the list binds it. */
  private MessagesListItemBinding row(int position) {
    MessagesListItemBinding binding = new MessagesListItemBindingImpl(null,
        LayoutInflater.from(activity).inflate(R.layout.messages_list_item, null));
    messages.getAdapter().onBindViewHolder(messages.getAdapter().new ListItemViewHolder(binding), position);
    shadowOf(getMainLooper()).idle();
    return binding;
  }

  /** The messages not deleted, newest first. */
  private List<Message> stored() {
    return layer.getDataConnector().queryListSync(SDKQuery.with(Message.class).equal("IsDeleted", false).sort("SentTime", false));
  }

  @Test
  public void deletingTwoOfThreeLeavesOne() {
    messages.setCheckBoxState(true);
    row(0).checkbox.performClick();
    row(2).checkbox.performClick();
    messages.deleteSelection();
    await(() -> messages.getAdapter().getItemCount() == 1);
    assertEquals("msg-diary", stored().get(0).Id);
    assertEquals(1, stored().size());
    assertFalse(messages.getAdapter().isInSelectionMode());
  }

  @Test
  public void confirmingWithNoneTickedDeletesNothing() {
    messages.setCheckBoxState(true);
    messages.deleteSelection();
    shadowOf(getMainLooper()).idle();
    assertEquals(3, stored().size());
    assertEquals(3, messages.getAdapter().getItemCount());
    assertFalse(messages.getAdapter().isInSelectionMode());
  }

  @Test
  public void openingAMessageMarksItRead() {
    row(1).getRoot().performClick();
    Intent details = shadowOf(activity).getNextStartedActivity();
    assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());

    MessageDetailsActivityVM message = new MessageDetailsActivityVM(activity, activity,
        details.getStringExtra(MessagesActivity.MESSAGE_ID));
    message.onCreateVM(null);
    message.onResumeVM();
    await(() -> "Your diary".equals(message.title.get()));
    assertEquals("Please fill in your diary every evening.", message.content.get());
    await(() -> row(1).getModel().isRead.get());
  }
}
