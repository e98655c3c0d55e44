package com.jaldevio.sdk.baselineapp.site;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.util.Pair;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.SiteScreensTest;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenSuccess;
import com.jaldevio.sdk.db.model.OAuthToken;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import io.reactivex.subscribers.TestSubscriber;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.fields;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Site home asks the site user to fix an enrolment the server refused, then sends it again.
 */
@Config(application = BaselineApplication.class)
public class FailedEnrolmentTest extends ServerTest {

  private final SiteDataLayer layer = new SiteDataLayer(context);

  @Before
  public void openSiteHome() {
    SiteScreensTest.logIn();
    SiteScreensTest.siteHome();
  }

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  /** Enrols a site subject of London and waits for site home's dialog about its refusal. */
  private AlertDialog enrolRefused(String name) {
    layer.enrolSubject(false, name, "site-london", "lang-en", "", "",
        Collections.singletonList(new Pair<>("cp-initials", "EF")), System.currentTimeMillis());
    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  /** Answers the dialog and waits until the server has the subject under this name. */
  private void answerAndAwaitTheServer(AlertDialog dialog, String answer, String name) {
    fields(dialog.getWindow().getDecorView()).get(0).setText(answer);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    SDKQuery<Subject> sent = SDKQuery.with(Subject.class).equal("ClientFacingSubjectName", name);
    await(() -> layer.getDataConnector().querySync(sent).EngagementId != null);
    assertEquals(name, RequestManager.getSubjectInformation(context, layer.getDataConnector().querySync(sent).EngagementId, 2)
        .blockingFirst().body().ClientFacingSubjectName);
  }

  @Test
  public void aTakenNameIsChangedAndTheEnrolmentSentAgain() {
    // The server holds 201-001 at Berlin; this device knows only London's subjects.
    AlertDialog dialog = enrolRefused("201-001");
    assertEquals("The Patient ID 201-001 is already taken. Enter another one.", shadowOf(dialog).getMessage());
    answerAndAwaitTheServer(dialog, "101-010", "101-010");
  }

  @Test
  public void aRefusedSignInIsConfirmedWithThePasswordAndTheEnrolmentSentAgain() {
    OAuthToken token = layer.getUser().Token;
    token.AccessToken = "expired";
    layer.getDataConnector().saveSync(token);
    AlertDialog dialog = enrolRefused("101-010");
    assertEquals("The enrolment could not be sent because the sign-in was refused.\nEnter the Site password to continue.",
        shadowOf(dialog).getMessage());
    // The dialog sends with the stored token, so the site user has logged in again meanwhile.
    TestSubscriber<OnUserTokenSuccess> login = listen(OnUserTokenSuccess.class);
    layer.logInSiteUserPass("nurse.london", "Nurse#101");
    await(() -> login.valueCount() == 1);
    answerAndAwaitTheServer(dialog, "Nurse#101", "101-010");
  }
}
