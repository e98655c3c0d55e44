/*
 * Drives questionnaires through QuestionnaireVM the way the screen would, by calling the page
 * models' click and change handlers directly and then reading back their answers, errors and the
 * stored QuestionnaireSession. Each test opens a fresh view model with open, which passes the Host
 * activity as both the activity and the navigator, so host.page records the last page the view
 * model asked to show. model reaches into a page's adapter by position, so the tests depend on the
 * order of pages and questions in the seeded diary and HAE questionnaires. One test launches the
 * real QuestionnaireActivity to check what the date and time pickers put on screen.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.baselineapp.base.BaseActivity;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeTextBinding;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.nrs.NRSModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.Translation;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.EventApiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;

/**
 * Questionnaires of the server stand-in's study answered through QuestionnaireVM and its page
 * models, by the seed's subject activated on this device.
 */
public class QuestionnaireTest extends ServerTest {
  /**
   * Id of the HAE questionnaire: its page 0 holds the start and end date-time questions and its
   * page 1 is a trigger page with checkboxes.
   */
  private static final String HAE = "6186c1bf-9535-46a2-8500-9542b1bb7883";

  /** The questionnaire screen, without its layout. */
  public static class Host extends BaseActivity implements QuestionnaireNavigator {
    /**
     * Holds the last position passed to showPage and starts at 0, so a Next that is refused leaves
     * it at 0.
     */
    int page;

    @Override
    public void showPage(int position) {
      page = position;
    }
  }

  private Host host;

  @Before
  public void setUp() {
    // The subject is activated before the activity is built, because every test then reads that
    // subject's questionnaires and sessions.
    activate();
    // setup runs create, start and resume, so Host is a live activity by the time QuestionnaireVM
    // uses it as its context.
    host = Robolectric.buildActivity(Host.class).setup().get();
  }

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  /**
   * Runs onCreateVM with no saved state, which loads the questionnaire's pages. Opening the same
   * id twice gives two view models over the same stored session.
   */
  private QuestionnaireVM open(String questionnaireId) {
    QuestionnaireVM questionnaire = new QuestionnaireVM(host, host, questionnaireId, null, true, false);
    questionnaire.onCreateVM(null);
    return questionnaire;
  }

  /**
   * The cast is unchecked and is erased, so a wrong index or model type fails with
   * ClassCastException at the caller's assignment, not here.
   */
  @SuppressWarnings("unchecked")
  private static <M extends QuestionModel> M model(QuestionnaireVM questionnaire, int page, int question) {
    return (M) questionnaire.getPageVM(page).adapter.getItems().get(question);
  }

  @Test
  public void questionnaireAnsweredPageByPageIsStoredCompleteAndUploaded() {
    QuestionnaireVM diary = open("diary");
    // Next on page 0 while question 1 is required and unanswered keeps the page at 0 and sets the
    // please-answer error on that question.
    diary.onClickNext(null);
    assertEquals(0, host.page);
    assertEquals(context.getString(R.string.please_answer), model(diary, 0, 1).errorMessage.get().toString());

    ((YesNoModel) model(diary, 0, 1)).onYesClicked(null);
    ((NRSModel) model(diary, 0, 2)).onCheckedChanged(7);
    // With yes and an NRS score of 7 given, Next now moves to page 1.
    diary.onClickNext(null);
    ((VASModel) model(diary, 1, 0)).onProgressChanged(null, 60, true);
    ((RadioButtonModel) model(diary, 1, 1)).onCheckedChanged(2);
    // The first tap leaves page 1 and the second passes page 2 unanswered, which shows that page 2
    // requires nothing.
    diary.onClickNext(null);
    diary.onClickNext(null);
    // The sleep question on page 3 must be answered before Next reaches page 4, the last page.
    model(diary, 3, 1).setAnswer("8");
    diary.onClickNext(null);
    assertEquals(4, host.page);
    assertTrue(diary.onLastPage.get());

    SubjectDataLayer subject = new SubjectDataLayer(context);
    // The subscription starts before the final Next so it sees the count rise to 1 when the
    // session is stored, and later fall to 0 once it is sent.
    TestSubscriber<Integer> pending = subject.listenForPendingSyncQuestionnaireCount().test();
    diary.onClickNext(null);
    assertTrue(diary.onQuestionnaireEndScreen.get());
    QuestionnaireSession session = subject.getDataConnector().querySync(SDKQuery.with(QuestionnaireSession.class));
    assertNotEquals(0, session.CompletedAt);
    // Yes is stored as "1". Index 1 holds that answer from page 0, and index 9 holds the sleep
    // hours from page 3.
    assertEquals("1", session.Answers.get(1).Answer);
    assertEquals("8", session.Answers.get(9).Answer);

    await(() -> pending.values().contains(1) && pending.values().get(pending.valueCount() - 1) == 0);
    boolean uploaded = false;
    // The journey of subject-101-001 is fetched back from the server, and the diary counts as
    // uploaded if any event carries its name.
    for (EventApiModel event : RequestManager.getSubjectJourney(context, "subject-101-001", 2).blockingFirst().body().Events) {
      uploaded |= event.Name.equals("Daily diary");
    }
    assertTrue(uploaded);
  }

  @Test
  public void unfinishedSessionIsResumedUnlessRestarted() {
    ((YesNoModel) model(open("diary"), 0, 1)).onYesClicked(null);
    // A second view model for the diary resumes the unfinished session, so the yes given through
    // the first one is already there.
    assertEquals("1", model(open("diary"), 0, 1).getAnswer());

    new SubjectDataLayer(context).clearExistingQuestionnaireSession("diary");
    // Once the stored session is cleared, opening the diary starts fresh with an empty answer.
    assertEquals("", model(open("diary"), 0, 1).getAnswer());
  }

  @Test
  public void numericAnswerIsCheckedAndHoldsThePage() {
    QuestionnaireVM diary = open("diary");
    NumericModel sleep = model(diary, 3, 1);
    // Each setAnswer validates at once. A leading zero, a value below 0 and a value above 24 each
    // get their own message.
    sleep.setAnswer("07");
    assertEquals(context.getString(R.string.leading_zero_error), sleep.errorMessage.get().toString());
    sleep.setAnswer("-3");
    assertEquals(context.getString(R.string.please_answer_min_value, 0), sleep.errorMessage.get().toString());
    sleep.setAnswer("30");
    assertEquals(context.getString(R.string.please_answer_max_value, 24), sleep.errorMessage.get().toString());
    // A number this long gets the invalid-input message rather than the maximum-value one.
    sleep.setAnswer("99999999999");
    assertEquals(context.getString(R.string.please_input_valid_answer), sleep.errorMessage.get().toString());
    sleep.setAnswer("-1");
    assertEquals(context.getString(R.string.please_answer_min_value, 0), sleep.errorMessage.get().toString());
    // The page check follows the question's error: it fails at -1 and passes at 7.
    assertFalse(diary.getPageVM(3).check());
    sleep.setAnswer("7");
    assertTrue(diary.getPageVM(3).check());
  }

  @Test
  public void aQuestionWithNoTextHidesItsLabel() {
    QuestionnaireVM diary = open("diary");
    // Blanking every translation of question 10 leaves that question with no text; it is the same
    // model as page 3, question 2.
    for (Translation translation : diary.getQuestions().get(10).getQuestion().QuestionContent) {
      translation.Content = "";
    }
    // Inflating with a null parent and then calling executePendingBindings applies the model's
    // bindings at once, without attaching the view to a window.
    QuestiontypeTextBinding comment = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.questiontype_text, null, false);
    comment.setModel(model(diary, 3, 2));
    comment.executePendingBindings();
    assertEquals(View.GONE, ((ViewGroup) comment.getRoot()).getChildAt(0).getVisibility());
  }

  @Test
  public void attackDatesMayNotLieInTheFutureNorBeforeTheStart() {
    QuestionnaireVM attack = open(HAE);
    Calendar day = Calendar.getInstance();
    // Two days back keeps both dates in the past, leaving room to move the end date one day later.
    day.add(Calendar.DAY_OF_MONTH, -2);
    DateTimeModel start = model(attack, 0, 0);
    start.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    start.onTimeSet(null, 23, 0);

    DateTimeModel end = model(attack, 0, 1);
    end.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    // An end at 22:00 on the same day as the 23:00 start lies an hour before the start.
    end.onTimeSet(null, 22, 0);
    assertEquals(context.getString(R.string.date_time_before_edit), end.hasLocalErrors().Error);
    // Moving the end a year ahead replaces the before-start error with the future error.
    end.onDateSet(null, day.get(Calendar.YEAR) + 1, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    assertEquals(context.getString(R.string.date_time_future), end.hasLocalErrors().Error);
    // The day after the start's day at 22:00 is later than the 23:00 start and still before today,
    // so the whole page passes.
    end.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH) + 1);
    assertTrue(attack.getPageVM(0).check());
  }

  @Test
  public void withNoAttackStartStoredADateIsOnlyKeptOutOfTheFuture() {
    QuestionnaireVM diary = open("diary");
    // Page 4, question 2 is the last-dose question. Its check has no stored attack start to
    // compare against.
    DateTimeModel lastDose = model(diary, 4, 2);
    assertEquals("diary-last-dose", lastDose.getQuestionId());
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, -1);
    lastDose.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    lastDose.onTimeSet(null, 8, 0);
    // Yesterday at 08:00 is in the past, so no local error is reported.
    assertNull(lastDose.hasLocalErrors());
    lastDose.onDateSet(null, day.get(Calendar.YEAR) + 1, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    assertEquals(context.getString(R.string.date_time_future), lastDose.hasLocalErrors().Error);
  }

  @Test
  @Config(application = BaselineApplication.class)
  public void aPickedDateAndTimeAreShown() {
    // The intent comes from the activity's own launch method with the HAE id, so the screen loads
    // exactly as it does in the app.
    Activity screen = SubjectScreensTest.show(Robolectric.buildActivity(QuestionnaireActivity.class,
        QuestionnaireActivity.launchSubjectQuestionnaire(context, HAE, true, false))).get();
    SubjectScreensTest.started();
    View root = screen.getWindow().getDecorView();
    // The questions load asynchronously, so the test polls until the date button exists.
    await(() -> withText(root, "Choose a date") != null);
    withText(root, "Choose a date").performClick();
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // The month is zero-based, so MARCH is passed as 2 and shown as 03. Clicking the positive
    // button delivers the date as a tap on OK would.
    date.updateDate(2024, Calendar.MARCH, 1);
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    withText(root, "Choose a time").performClick();
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(8, 30);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The date is shown day first, so 1 March 2024 reads 01/03/2024, and the time is in 24-hour
    // form.
    await(() -> SubjectScreensTest.texts(root).containsAll(Arrays.asList("01/03/2024", "08:30")));
  }

  @Test
  public void checkboxPageNeedsATick() {
    QuestionnaireVM attack = open(HAE);
    QuestionnairePageVM warnings = attack.getPageVM(1);
    assertTrue(warnings.isTriggerQuestion.get());
    // With nothing ticked the trigger page fails its check, and its first item reports the GENERIC
    // error.
    assertFalse(warnings.check());
    assertEquals("GENERIC", warnings.adapter.getItems().get(0).hasLocalErrors().Error);

    // Setting the second item's answer to the localised yes string is what ticks that box.
    warnings.adapter.getItems().get(1).setAnswer(context.getString(R.string.yes));
    assertTrue(warnings.check());
  }

  @Test
  public void secondTapClearsOnlyAnOptionalAnswer() {
    QuestionnaireVM diary = open("diary");
    YesNoModel symptoms = model(diary, 0, 1);
    NRSModel pain = model(diary, 0, 2);
    symptoms.onYesClicked(null);
    // A second tap on the same required choice keeps the answer, so both stay at "1" and "4".
    symptoms.onYesClicked(null);
    pain.onCheckedChanged(4);
    pain.onCheckedChanged(4);
    assertEquals("1", symptoms.getAnswer());
    assertEquals("4", pain.getAnswer());

    // The models read IsRequired from the underlying question, so clearing it here makes the next
    // tap on the same choice clear the answer to empty.
    diary.getQuestions().get(1).getQuestion().IsRequired = false;
    diary.getQuestions().get(2).getQuestion().IsRequired = false;
    symptoms.onYesClicked(null);
    pain.onCheckedChanged(4);
    assertEquals("", symptoms.getAnswer());
    assertEquals("", pain.getAnswer());
  }
}
