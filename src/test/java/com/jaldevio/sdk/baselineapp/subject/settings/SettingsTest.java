/*
 * Checks the reset PIN flow on the settings screen. A PIN is set, the Reset PIN row is tapped and
 * a new PIN is typed, and the screen must come back with the new PIN stored on the device and on
 * the server. Screens opened through SubjectScreensTest.show are closed after each test.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.app.Activity;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.show;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.started;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.type;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;
import static org.junit.Assert.assertTrue;

/**
 * The settings screen as the subject uses it, with the subject of the server stand-in.
 */
@Config(application = BaselineApplication.class)
public class SettingsTest extends ServerTest {

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  @Test
  public void resetPinStoresTheNewPinSendsItAndReturnsToSettings() {
    ActivationDataLayer layer = activate();
    layer.setPin("1234");
    // Setting the PIN finishes in the background, so the test waits until the layer reports it as
    // set.
    await(layer::isSubjectPinSet);
    Activity settings = show(Robolectric.buildActivity(SettingsActivity.class)).get();
    started();
    View root = settings.getWindow().getDecorView();
    ((View) withText(root, "Reset PIN").getParent()).performClick();
    // The Reset PIN row disappears once PIN entry takes over the screen.
    await(() -> withText(root, "Reset PIN") == null);
    // Eight digits are typed, the new PIN 5678 entered twice.
    type(settings, "56785678");

    await(() -> withText(root, "Reset PIN") != null);
    assertTrue(layer.checkSubjectPIN("5678"));
    // The value the layer holds must match the Pin the server returns for the subject, which shows
    // the change was sent.
    await(() -> layer.getPin().equals(RequestManager.getSubjectInformation(context, "subject-101-001", 2)
        .blockingFirst().body().SubjectSecurityInformation.Pin));
  }
}
