/*
 * Checks that the my details screen shows the activated subject's site, language, subject number
 * and capture points, and that sending data is possible only while a finished questionnaire waits.
 * Both tests refresh the subject model, build the view model by hand on an activity that is never
 * created, and read its rows through capturePoints. The second test also checks that the rows
 * survive a second refresh, which replaces the stored capture point entries with new ones.
 */
package com.jaldevio.sdk.baselineapp.subject.mydetails;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.InstanceActivity;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.model.SubjectCapturePoint;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My details through its view model and the capture point rows, with the subject from the server
 * stand-in.
 */
public class MyDetailsTest extends ServerTest {

  /** The texts of the capture point rows, title and value, as the list binds them. */
  private List<String> capturePoints(SubjectCapturePointAdapter adapter) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      SubjectCapturePointAdapter.ListItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
      adapter.onBindViewHolder(holder, i);
      // Idling lets the binding fill the texts; child 0 of a row is the title and child 1 the
      // value, joined as "title: value".
      shadowOf(getMainLooper()).idle();
      ViewGroup row = (ViewGroup) holder.itemView;
      texts.add(((TextView) row.getChildAt(0)).getText() + ": " + ((TextView) row.getChildAt(1)).getText());
    }
    return texts;
  }

  @Test
  public void showsSiteLanguageAndCapturePointsAndSendDataOnlyWhilePending() {
    activate();
    CoreDataLayer.updateSubjectModel(context);
    MyDetailsActivity activity = Robolectric.buildActivity(MyDetailsActivity.class).get();
    MyDetailsFragmentVM details = new MyDetailsFragmentVM(activity, activity);
    details.onCreateVM(null);
    details.onResumeVM();
    // The row count and the button state load on their own, so both are awaited together.
    await(() -> details.adapter.getItemCount() == 3 && !details.canSendData.get());
    assertEquals("GB-101", details.siteID.get());
    assertEquals("English", details.languageName.get());
    assertEquals("101-001", details.patientID.get());
    assertTrue(details.hasCapturePoints.get());
    assertEquals(Arrays.asList("Date of birth: 1980-05-14", "Initials: AB", "Sex: Female"), capturePoints(details.adapter));

    // A finished diary that is not yet sent turns canSendData on.
    saveCompletedDiary();
    await(details.canSendData::get);

    // The press only records the start of the send-data screen; it sends nothing itself.
    details.sendDataButtonPress(null);
    Intent sendData = shadowOf(activity).getNextStartedActivity();
    assertEquals(SyncingDataActivity.class.getName(), sendData.getComponent().getClassName());
    // What the send-data screen starts.
    SyncUtil.sync(context);
    // Once the diary is sent, nothing waits and the button turns off again.
    await(() -> !details.canSendData.get());
  }

  /** The Ids of the subject's stored capture point entries; each refresh stores new ones. */
  private List<String> storedEntries() {
    List<String> ids = new ArrayList<>();
    for (SubjectCapturePoint entry : CoreDataLayer.getDataConnector(context).queryListSync(SDKQuery.with(SubjectCapturePoint.class))) {
      ids.add(entry.Id);
    }
    return ids;
  }

  @Test
  public void keepsItsTitlesAndOptionsAfterTheAppStartsAgain() {
    activate();
    // What activation runs, then the refresh of the next start.
    CoreDataLayer.updateSubjectModel(context);
    // The first refresh stores three entries, whose Ids are kept to tell them apart from the next
    // ones.
    await(() -> storedEntries().size() == 3);
    List<String> first = storedEntries();
    // Setting up InstanceActivity runs the start-up refresh, which is awaited until three entries
    // exist and the first Ids are not all still there.
    Robolectric.buildActivity(InstanceActivity.class).setup();
    await(() -> storedEntries().size() == 3 && !storedEntries().containsAll(first));
    MyDetailsActivity activity = Robolectric.buildActivity(MyDetailsActivity.class).get();
    MyDetailsFragmentVM details = new MyDetailsFragmentVM(activity, activity);
    details.onCreateVM(null);
    details.onResumeVM();
    await(() -> details.adapter.getItemCount() == 3);
    List<String> rows = capturePoints(details.adapter);
    // Only two rows are checked by content; the rows themselves are the failure message.
    assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Date of birth: 1980-05-14", "Sex: Female")));
  }
}
