/*
 * Checks that the subject's fetched visits are listed in date order and that tapping one opens
 * details with the same name and time. The test activates, fetches the journey and waits for its
 * response event. It then builds the list view model by hand, binds every row and follows the
 * click to a details view model made with the visit name from the intent.
 */
package com.jaldevio.sdk.baselineapp.subject.myevents;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivityVM;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The visit list and a visit's details through their view models and the visit rows, with the
 * subject's visits from the server stand-in.
 */
public class MyEventsTest extends ServerTest {

  @Test
  public void visitsAreInDateOrderAndOneOpensItsDetails() {
    activate();
    // The listener is made before updateEvents so the response event cannot be missed.
    TestSubscriber<SubjectJourneyResponse> fetched = listen(SubjectJourneyResponse.class);
    new SubjectDataLayer(context).updateEvents();
    await(() -> fetched.valueCount() == 1);

    MyEventsActivity activity = Robolectric.buildActivity(MyEventsActivity.class).get();
    EventListFragmentVM visits = new EventListFragmentVM(activity, activity);
    visits.onCreateVM(null);
    visits.onResumeVM();
    EventListAdapter adapter = visits.getEventAdapter();
    await(() -> adapter.getItemCount() > 0);

    List<String> names = new ArrayList<>();
    List<ViewGroup> rows = new ArrayList<>();
    // Every row is bound before a single idle of the main looper, which then runs the bindings of
    // all the rows.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      EventListAdapter.ListItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
      adapter.onBindViewHolder(holder, i);
      rows.add((ViewGroup) holder.itemView);
    }
    shadowOf(getMainLooper()).idle();
    for (ViewGroup row : rows) {
      // Child 0 of each row holds the visit's name and child 1 its time.
      names.add(((TextView) row.getChildAt(0)).getText().toString());
    }
    // Enrolment first, Month 3 second and Month 36 last show that the thirteen visits are in date
    // order.
    assertEquals(13, names.size());
    assertEquals("Enrolment", names.get(0));
    assertEquals("Month 3 visit", names.get(1));
    assertEquals("Month 36 visit", names.get(12));

    rows.get(1).performClick();
    Intent details = shadowOf(activity).getNextStartedActivity();
    assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
    // The details view model is keyed by the visit name passed in EVENT_CLICKED_NAME.
    EventDetailsActivityVM visit = new EventDetailsActivityVM(activity, activity,
        details.getStringExtra(MyEventsActivity.EVENT_CLICKED_NAME));
    visit.onCreateVM(null);
    // Nothing is awaited, so the title and time are set during these two calls.
    visit.onCreateViewVM(null);
    assertEquals("Month 3 visit", visit.title.get());
    // The details time must read exactly as the row shows it.
    assertEquals(((TextView) rows.get(1).getChildAt(1)).getText().toString(), visit.timeStamp.get());
  }
}
