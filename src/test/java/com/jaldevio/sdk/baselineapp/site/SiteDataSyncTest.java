/*
 * Checks that an enrolment which failed to reach the server is held until sent from the site
 * send-data screen. The test logs in, opens site home, goes offline, enrols, waits for the
 * failure, restores the API URL, then follows Send data to SiteDataSyncActivity and sends the
 * listed item.
 */
package com.jaldevio.sdk.baselineapp.site;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.SiteScreensTest;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.baselineapp.site.datasync.SiteDataSyncActivity;
import com.jaldevio.sdk.core.config.Environment;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.follow;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.texts;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The site's send-data screen, opened from site home, lists what waits to be sent and sends it.
 */
@Config(application = BaselineApplication.class)
public class SiteDataSyncTest extends ServerTest {

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  @Test
  public void anEnrolmentMadeOfflineIsListedThenSent() throws Exception {
    SiteScreensTest.logIn();
    Activity home = SiteScreensTest.siteHome();
    // Enrolled while the server cannot be reached: the enrolment waits, pending, once the attempt failed.
    String online = System.getProperty(Environment.API_URL);
    goOffline();
    // Counting ErrorHandler logs before enrolling lets the wait notice the new failure rather than
    // an older log line.
    int errors = ShadowLog.getLogsForTag("ErrorHandler").size();
    new SiteDataLayer(context).enrolSubject(false, "101-010", "site-london", "lang-en", "", "",
        Collections.singletonList(new Pair<>("cp-initials", "EF")), System.currentTimeMillis());
    await(() -> ShadowLog.getLogsForTag("ErrorHandler").size() > errors);
    System.setProperty(Environment.API_URL, online);

    TextView send = withText(home.getWindow().getDecorView(), "Send data");
    // Send data on site home is enabled because an enrolment is waiting.
    assertTrue(send.isEnabled());
    send.performClick();
    Activity sync = follow(SiteDataSyncActivity.class);
    View list = sync.findViewById(R.id.fragment_container);
    // The list fills asynchronously. After the send, the entry leaves the list and the screen's
    // own Send data button is disabled, since nothing is left to send.
    await(() -> texts(list).contains("Enrolment of 101-010"));
    withText(list, "Send data").performClick();
    await(() -> !texts(list).contains("Enrolment of 101-010"));
    assertFalse(withText(list, "Send data").isEnabled());
  }
}
