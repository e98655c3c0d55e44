/*
 * Checks activating the study and subject by code, the six-character rule for codes, PIN checking
 * and the sending of the security question. Every test but the code-length one activates through
 * ServerTest.activate. Before asserting, each waits for the RxBus event or queue state that shows
 * the background work is done.
 */
package com.jaldevio.sdk.core.datalayer;

import com.jaldevio.sdk.core.datalayer.activation.OnSetPin;
import com.jaldevio.sdk.core.datalayer.activation.OnSetQuestionAnswer;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ActivationDataLayerTest extends ServerTest {

  @Test
  public void studyThenSubjectAreActivatedAndStored() {
    // activate uses study code HAE742 and subject code K7M2QX, so the stored study and subject are
    // the seed's.
    ActivationDataLayer layer = activate();

    assertTrue(layer.isStudyActivated());
    assertEquals("study-hae", layer.getStudySync().Id);
    Subject subject = layer.getSubjectSync();
    assertEquals("subject-101-001", subject.EngagementId);
    assertEquals("device-1", subject.DeviceId);
    assertEquals("site-london", subject.Site.Id);
  }

  @Test
  public void fiveCharacterCodeSendsNothing() {
    ActivationDataLayer layer = new ActivationDataLayer(context);
    // Both codes are five characters long; each call rejects its own code, which gives two
    // identical error logs.
    layer.activateStudyConfig("HAE74");
    layer.activateSubject("K7M2Q", "device-1");

    // The logs are counted with no waiting, so the length check runs inside the calls, and no
    // study is stored.
    assertEquals(2, ShadowLog.getLogsForTag("ErrorHandler").stream()
        .filter(log -> log.msg.equals("The code must be 6 characters long.")).count());
    assertFalse(layer.isStudyActivated());
  }

  @Test
  public void pinIsCheckedAgainstTheStoredOne() {
    ActivationDataLayer layer = activate();
    // Listening before setPin makes sure its OnSetPin event is seen.
    TestSubscriber<OnSetPin> set = listen(OnSetPin.class);
    layer.setPin("1234");
    await(() -> set.valueCount() == 1);

    // Only the PIN that was set passes.
    assertTrue(layer.checkSubjectPIN("1234"));
    assertFalse(layer.checkSubjectPIN("4321"));
  }

  @Test
  public void securityAnswerIsQueuedAndReachesTheServer() {
    ActivationDataLayer layer = activate();
    TestSubscriber<OnSetQuestionAnswer> set = listen(OnSetQuestionAnswer.class);
    layer.setQuestionAndAnswer("In which city were you born?", "Leeds");
    await(() -> set.valueCount() == 1);
    // submitSubjectData queues the answer as one request, and the await sees the queue empty once
    // that request has reached the server.
    layer.submitSubjectData();

    assertEquals(1, layer.getDataConnector().allSync(SyncUtil.QueuedRequest.class, 0).size());
    await(() -> layer.getDataConnector().allSync(SyncUtil.QueuedRequest.class, 0).isEmpty());
    // The server then returns the question, and the layer reports the question and answer as set.
    assertEquals("In which city were you born?", RequestManager.getSubjectInformation(context, "subject-101-001", 2)
        .blockingFirst().body().SubjectSecurityInformation.SecurityQuestion);
    assertTrue(layer.isSubjectQnASet());
  }
}
