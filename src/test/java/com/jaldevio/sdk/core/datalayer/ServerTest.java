package com.jaldevio.sdk.core.datalayer;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.config.BaselineConfiguration;
import com.jaldevio.sdk.core.CoreApplication;
import com.jaldevio.sdk.core.config.Environment;
import com.jaldevio.sdk.core.config.SDKConfiguration;
import com.jaldevio.sdk.core.datalayer.activation.OnActivateStudy;
import com.jaldevio.sdk.core.datalayer.activation.OnActivateSubject;
import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.realm.RealmDAO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.subscribers.TestSubscriber;
import server.StudyServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Data layers against the study back end's stand-in, started on a free port for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerTest.App.class)
public abstract class ServerTest {

  /**
   * The app's store and configuration; the manifest's application cannot run here.
   */
  public static class App extends CoreApplication {
    @Override
    public DataConnector getSDKConnector(Context context) {
      return new RealmDAO(context, "baselineApplication", false);
    }

    @Override
    public SDKConfiguration getConfig() {
      return new BaselineConfiguration();
    }
  }

  protected final StudyServer server = new StudyServer();
  protected final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void startServer() throws IOException {
    CoreApplication.mDispatcher = null;
    System.setProperty(Environment.API_URL, "http://127.0.0.1:" + server.start(0) + "/");
  }

  @After
  public void stopServer() {
    server.stop();
    System.clearProperty(Environment.API_URL);
  }

  /**
   * Runs the main looper until the condition holds, for at most ten seconds.
   */
  protected static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(getMainLooper()).idle();
      Thread.yield();
    }
  }

  protected static <T> TestSubscriber<T> listen(Class<T> event) {
    return RxBus.getInstance().listen(event).test();
  }

  /**
   * Activates the seed's study and its subject 101-001 on this device.
   */
  protected ActivationDataLayer activate() {
    return activate("K7M2QX");
  }

  /**
   * Activates the seed's study and the subject with this code on this device.
   */
  protected ActivationDataLayer activate(String subjectCode) {
    ActivationDataLayer layer = new ActivationDataLayer(context);
    TestSubscriber<OnActivateStudy> study = listen(OnActivateStudy.class);
    layer.activateStudyConfig("HAE742");
    await(() -> study.valueCount() == 1);
    TestSubscriber<OnActivateSubject> subject = listen(OnActivateSubject.class);
    layer.activateSubject(subjectCode, "device-1");
    await(() -> subject.valueCount() == 1);
    return layer;
  }

  /**
   * Stores a finished daily diary of the current subject, not sent yet.
   */
  protected void saveCompletedDiary() {
    SubjectDataLayer layer = new SubjectDataLayer(context);
    QuestionnaireSession session = new QuestionnaireSession();
    session.SubjectId = layer.getSubjectSync().Id;
    session.QuestionnaireId = "diary";
    session.GlobalQuestionnaireId = "diary";
    session.CompletedAt = System.currentTimeMillis();
    session.Answers = new ArrayList<>();
    layer.getDataConnector().saveSync(session);
  }

  /**
   * Points the data layers at a port where nothing listens.
   */
  protected static void goOffline() throws IOException {
    try (ServerSocket free = new ServerSocket(0)) {
      System.setProperty(Environment.API_URL, "http://127.0.0.1:" + free.getLocalPort() + "/");
    }
  }
}
