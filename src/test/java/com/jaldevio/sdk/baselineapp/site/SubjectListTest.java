/*
 * Shares one setup across both tests: activate, log the London site user in, open the London
 * subject list, withdraw its second subject and confirm the dialog. This leaves the row removed, a
 * "Patient withdrawn" message on the screen and an undo action stored in it. Each test then
 * advances the main looper's clock, one pressing undo first and running past the delay, the other
 * running exactly three seconds. Outcomes are read from the local subject record, the enrolled and
 * withdrawn adapters, and the server's record of subject-101-002.
 */
package com.jaldevio.sdk.baselineapp.site;

import android.content.DialogInterface;

import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivityVM;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListModel;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenSuccess;
import com.jaldevio.sdk.db.util.SubjectState;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.subscribers.TestSubscriber;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Withdrawing a subject from a site's list waits three seconds for an undo before the server is
 * told.
 */
public class SubjectListTest extends ServerTest {

  private final SiteDataLayer layer = new SiteDataLayer(context);
  private SiteScreen screen;
  private SubjectListActivityVM vm;
  private SubjectListModel subject;

  @Before
  public void withdrawTheSecondSubjectOfLondon() {
    new ActivationDataLayer(context).activateStudyConfig("HAE742");
    await(() -> layer.getStudySync() != null);
    TestSubscriber<OnUserTokenSuccess> login = listen(OnUserTokenSuccess.class);
    layer.logInSiteUserPass("nurse.london", "Nurse#101");
    await(() -> login.valueCount() == 1);

    screen = Robolectric.setupActivity(SiteScreen.class);
    vm = new SubjectListActivityVM(context, screen, "site-london");
    vm.onCreateVM(null);
    vm.onResumeVM();
    await(() -> vm.getEnrolledAdapter().getItemCount() == 2);
    // Index 1 must be subject 101-002, the record serverState asks the server about.
    subject = vm.getEnrolledAdapter().get(1);
    assertEquals("101-002", subject.clientFacingSubjectName.get());

    vm.onSubjectsWithdraw(new ArrayList<>(Collections.singletonList(subject)));
    // Withdrawal asks for confirmation; the positive button of the latest dialog confirms it.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // idle() runs queued work without moving the clock on, so the row is gone and the message
    // shown while the delayed send is still pending.
    shadowOf(getMainLooper()).idle();
    assertEquals(1, vm.getEnrolledAdapter().getItemCount());
    assertEquals(Collections.singletonList("Patient withdrawn"), screen.messages);
  }

  @After
  public void closeTheList() {
    vm.onPauseVM();
  }

  @Test
  public void withdrawWithUndoSendsNothing() {
    // Undo is pressed before any time passes, and four seconds run beyond the three-second delay
    // so a still-queued send would have fired.
    screen.undo.onClick(null);
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));

    assertEquals(2, vm.getEnrolledAdapter().getItemCount());
    assertEquals(SubjectState.ENROLLED.getValue(), layer.getSubjectSync(subject.subjectId).State);
    assertEquals(SubjectState.ENROLLED.getValue(), serverState());
  }

  @Test
  public void withdrawWithoutUndoTellsTheServer() {
    // Exactly three seconds lets the delayed send fire; the server state is then awaited rather
    // than asserted, since the request may finish later.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

    await(() -> serverState() == SubjectState.WITHDRAWN.getValue());
    assertEquals(SubjectState.WITHDRAWN.getValue(), layer.getSubjectSync(subject.subjectId).State);
    assertEquals(1, vm.getWithdrawnAdapter().getItemCount());
  }

  private int serverState() {
    // Blocks on the first response for the server's subject record and returns its State.
    return RequestManager.getSubjectInformation(context, "subject-101-002", 2).blockingFirst().body().State;
  }
}
