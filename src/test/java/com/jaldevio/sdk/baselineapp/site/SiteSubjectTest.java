/*
 * Runs the site-subject path end to end through view models sharing one SiteScreen. The study
 * config is activated and the London site user logged in through SiteDataLayer; the London subject
 * list then yields the second enrolled subject, who sets a PIN and a security question and answers
 * one questionnaire. Each stage waits for the screen call or stored data it produces before the
 * next begins. The test ends by polling the server's journey of subject-101-002 until an event
 * with the questionnaire's name appears, then pauses the list, PIN and question view models.
 */
package com.jaldevio.sdk.baselineapp.site;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM;
import com.jaldevio.sdk.baselineapp.site.questionnaires.SiteQuestionnairesVM;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivityVM;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenSuccess;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.EventApiModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On the site's device, a subject picked from the site's list sets a PIN and a security question,
 * then answers a questionnaire, which the server gets as that subject's.
 */
public class SiteSubjectTest extends ServerTest {

  /**
   * Id of the stored questionnaire the test finds by position and then answers.
   */
  private static final String WORK_AND_ACTIVITY = "9e09b47b-c751-4471-aea5-5b2ebb819011";

  @Test
  public void aSiteSubjectSetsAPinAndQuestionThenAnswersASiteQuestionnaire() {
    SiteDataLayer layer = new SiteDataLayer(context);
    new ActivationDataLayer(context).activateStudyConfig("HAE742");
    // The study config must be stored before the site login.
    await(() -> layer.getStudySync() != null);
    // Listening starts before the login call so its success event is counted.
    TestSubscriber<OnUserTokenSuccess> login = listen(OnUserTokenSuccess.class);
    layer.logInSiteUserPass("nurse.london", "Nurse#101");
    await(() -> login.valueCount() == 1);
    SiteScreen screen = Robolectric.setupActivity(SiteScreen.class);
    SubjectListActivityVM list = new SubjectListActivityVM(context, screen, "site-london");
    list.onCreateVM(null);
    list.onResumeVM();
    // Two enrolled subjects are expected; index 1 is the subject the rest of the test uses, whose
    // server record is subject-101-002.
    await(() -> list.getEnrolledAdapter().getItemCount() == 2);
    String subjectId = list.getEnrolledAdapter().get(1).subjectId;
    list.onSubjectClicked(subjectId);

    SetPinVM pin = new SetPinVM(context, screen, subjectId);
    pin.onCreateVM(null);
    pin.onResumeVM();
    // The PIN is entered, then the same four digits are appended as confirmation, giving eight
    // characters in all.
    pin.codeUpdated("2468");
    pin.codeUpdated("24682468");
    await(() -> screen.calls.contains("onSubjectPinSet"));
    SetQuestionAnswerVM question = new SetQuestionAnswerVM(context, screen, subjectId);
    question.onCreateVM(null);
    question.onResumeVM();
    // Without a selected question SetQuestionAnswerVM reports must_select_security_question, as
    // OnboardingRulesTest shows.
    question.setSelectedQuestion("In which city were you born?");
    question.answer.set("Leeds");
    question.onClickDone(null);
    await(() -> screen.calls.contains("onSubjectQnASet"));
    assertTrue(ActivationDataLayer.isSubjectQnASet(context, subjectId));

    SiteQuestionnairesVM questionnaires = new SiteQuestionnairesVM(context, screen, subjectId);
    questionnaires.onCreateVM(null);
    questionnaires.onResumeVM();
    // The click index comes from this list, so the test relies on the adapter listing
    // questionnaires in the order allSync returns them; the wait makes sure it holds as many rows.
    List<Questionnaire> stored = layer.getDataConnector().allSync(Questionnaire.class, 0);
    await(() -> questionnaires.getAdapter().getItemCount() == stored.size());
    for (int i = 0; i < stored.size(); i++) {
      if (stored.get(i).Id.equals(WORK_AND_ACTIVITY)) {
        questionnaires.onQuestionnaireClicked(i);
      }
    }
    assertEquals("onQuestionnaireClicked " + WORK_AND_ACTIVITY, screen.calls.get(screen.calls.size() - 1));

    // The screen serves as both context and navigator.
    QuestionnaireVM answers = new QuestionnaireVM(screen, screen, WORK_AND_ACTIVITY, subjectId, true, false);
    answers.onCreateVM(null);
    // Three answers fill page 0, and one onClickNext then reaches the end screen.
    answers.getPageVM(0).adapter.getItems().get(0).setAnswer("4");
    answers.getPageVM(0).adapter.getItems().get(1).setAnswer("2");
    answers.getPageVM(0).adapter.getItems().get(2).setAnswer("32");
    answers.onClickNext(null);
    assertTrue(answers.onQuestionnaireEndScreen.get());
    // Submission is checked on the server: the journey is fetched again and again until it holds
    // an event named after the questionnaire.
    await(() -> {
      for (EventApiModel event : RequestManager.getSubjectJourney(context, "subject-101-002", 2).blockingFirst().body().Events) {
        if (event.Name.equals("Work and activity")) {
          return true;
        }
      }
      return false;
    });
    list.onPauseVM();
    pin.onPauseVM();
    question.onPauseVM();
  }
}
