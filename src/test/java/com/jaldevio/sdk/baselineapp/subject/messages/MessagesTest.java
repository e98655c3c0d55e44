/*
 * Checks that the messages screen lists the fetched and locally stored messages, deletes the
 * ticked rows and opens a message, marking it read. The @Before method fills the store and builds
 * the list view model. Each test then drives that model through rows made by row() and ticked by
 * tick(), and checks the result with bold() or with what stored() reads back from the store. The
 * tests share the activity, view model and layer the setup leaves, and await or idle runs the main
 * looper so that background results reach the views.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.FragmentMessagesBinding;
import com.jaldevio.sdk.baselineapp.subject.home.HomeVM;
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
import static org.junit.Assert.assertTrue;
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
    // The listener is made before updateMessages, so the response event the fetch posts cannot be
    // missed.
    TestSubscriber<SubjectPushMessagesResponse> fetched = listen(SubjectPushMessagesResponse.class);
    layer.updateMessages();
    await(() -> fetched.valueCount() == 1);
    Message reminder = new Message();
    reminder.Id = "msg-reminder";
    reminder.Name = "Reminder";
    reminder.Content = "Your next visit is soon.";
    reminder.SentTime = System.currentTimeMillis();
    reminder.Icon = 2;
    // saveSync writes the reminder before the view model exists, so the view model's first load
    // already sees it.
    layer.getDataConnector().saveSync(reminder);

    activity = Robolectric.buildActivity(MessagesActivity.class).get();
    // The activity is built but not created, so the view model's lifecycle calls below are made by
    // hand.
    messages = new MessagesFragmentVM(activity, activity);
    messages.onCreateVM(null);
    messages.onResumeVM();
    // Three rows are expected: the fetched messages together with the reminder.
    await(() -> messages.getAdapter().getItemCount() == 3);
  }

  /** The row at this position, made and bound as the list makes and binds it. */
  private View row(int position) {
    // Each call makes a new holder under a throwaway FrameLayout parent, so views from earlier
    // calls are not reused.
    MessageAdapter.ListItemViewHolder holder = messages.getAdapter().onCreateViewHolder(new FrameLayout(activity), 0);
    messages.getAdapter().onBindViewHolder(holder, position);
    // Idling the main looper lets any work the binding posts reach the row before it is read.
    shadowOf(getMainLooper()).idle();
    return holder.itemView;
  }

  private static void tick(View row) {
    row.findViewById(R.id.checkbox).performClick();
  }

  /** Whether the row's title is bold, as it is while the message is unread. */
  private static boolean bold(View row) {
    Typeface typeface = ((TextView) row.findViewById(R.id.tvTitle)).getTypeface();
    // A null typeface counts as not bold.
    return typeface != null && typeface.getStyle() == Typeface.BOLD;
  }

  /** The messages not deleted, newest first. */
  private List<Message> stored() {
    return layer.getDataConnector().queryListSync(SDKQuery.with(Message.class).equal("IsDeleted", false).sort("SentTime", false));
  }

  @Test
  public void deletingTwoOfThreeLeavesOne() {
    // Check boxes are turned on before any row is ticked.
    messages.setCheckBoxState(true);
    tick(row(0));
    tick(row(2));
    // Rows 0 and 2 are ticked, so only the middle row's message, msg-diary, should remain, and
    // deletion ends selection mode.
    messages.deleteSelection();
    await(() -> messages.getAdapter().getItemCount() == 1);
    assertEquals("msg-diary", stored().get(0).Id);
    assertEquals(1, stored().size());
    assertFalse(messages.getAdapter().isInSelectionMode());
  }

  @Test
  public void theNoMessagesTextShowsOnlyOnceEveryMessageIsDeleted() {
    // Inflated with no parent and bound to the same view model, so the empty-list text follows its
    // state; executePendingBindings applies the binding at once.
    FragmentMessagesBinding screen = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_messages, null, false);
    screen.setModel(messages);
    screen.executePendingBindings();
    assertEquals(View.GONE, screen.tvNoMessages.getVisibility());

    messages.setCheckBoxState(true);
    tick(row(0));
    tick(row(1));
    tick(row(2));
    messages.deleteSelection();
    await(() -> messages.getAdapter().getItemCount() == 0);
    // Applies the changed state before the visibility is read.
    screen.executePendingBindings();
    assertEquals(View.VISIBLE, screen.tvNoMessages.getVisibility());
  }

  @Test
  public void confirmingWithNoneTickedDeletesNothing() {
    messages.setCheckBoxState(true);
    // Deleting with nothing ticked still ends selection mode, but all three messages stay in the
    // store and in the list.
    messages.deleteSelection();
    // Nothing is awaited here, so one idle of the main looper settles the screen.
    shadowOf(getMainLooper()).idle();
    assertEquals(3, stored().size());
    assertEquals(3, messages.getAdapter().getItemCount());
    assertFalse(messages.getAdapter().isInSelectionMode());
  }

  @Test
  public void openingAMessageMarksItReadAndTheHomeBadgeDrops() {
    HomeVM home = new HomeVM(activity, null);
    home.onCreateVM(null);
    home.onResumeVM();
    // Home's unread count starts at "3", with every message unread, and row 1 shows bold.
    await(() -> "3".equals(home.getToReadCount()));
    assertTrue(bold(row(1)));

    // The click records the start of the details screen, with the message id in the MESSAGE_ID
    // extra, which is then handed to the details view model.
    row(1).performClick();
    Intent details = shadowOf(activity).getNextStartedActivity();
    assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());

    MessageDetailsActivityVM message = new MessageDetailsActivityVM(activity, activity,
        details.getStringExtra(MessagesActivity.MESSAGE_ID));
    message.onCreateVM(null);
    message.onResumeVM();
    // Loading by that id shows the diary message, and opening it drops home's count to "2" and
    // unbolds the row.
    await(() -> "Your diary".equals(message.title.get()));
    assertEquals("Please fill in your diary every evening.", message.content.get());
    await(() -> "2".equals(home.getToReadCount()));
    assertFalse(bold(row(1)));
  }
}
