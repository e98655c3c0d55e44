/*
 * Checks the send-data screen with a finished diary waiting. While the API URL points where
 * nothing listens, the screen lists the diary. Once the URL is restored, a new screen sends it,
 * both lists empty and the server's journey holds the diary. sendData shows the screen and returns
 * its list container; because the API URL is a system property, changing it takes the data layers
 * offline and back.
 */
package com.jaldevio.sdk.baselineapp.subject.syncingdata;

import android.view.View;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.core.config.Environment;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;


import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.show;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.started;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.texts;
import static org.junit.Assert.assertTrue;

/**
 * The send-data screen with a questionnaire completed while the server stand-in was out of reach.
 */
@Config(application = BaselineApplication.class)
public class SyncingDataTest extends ServerTest {

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  /** Shows the screen, which sends what waits, and returns its list. */
  private View sendData() {
    View list = show(Robolectric.buildActivity(SyncingDataActivity.class)).get().findViewById(R.id.fragment_container);
    started();
    return list;
  }

  @Test
  public void listsTheQueuedQuestionnaireUntilItIsSent() throws Exception {
    activate();
    saveCompletedDiary();
    // The working URL is kept before goOffline replaces it.
    String online = System.getProperty(Environment.API_URL);
    goOffline();
    View offline = sendData();
    // The send fails while offline, so the diary stays listed.
    await(() -> texts(offline).contains("Daily diary"));

    System.setProperty(Environment.API_URL, online);
    View list = sendData();
    // The first screen is still open and empties too once the second one sends the diary.
    await(() -> texts(list).isEmpty() && texts(offline).isEmpty());
    // The sent diary must now be among the subject's journey events on the server.
    assertTrue(RequestManager.getSubjectJourney(context, "subject-101-001", 2).blockingFirst().body().Events.stream()
        .anyMatch(event -> event.Name.equals("Daily diary")));
  }
}
