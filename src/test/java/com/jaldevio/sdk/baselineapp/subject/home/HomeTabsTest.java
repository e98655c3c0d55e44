/*
 * Checks the subject's home tabs and the attack report by building each view model with a proxy
 * HomeNavigator that records each navigation as "method firstArgument", in order. Data comes from
 * activate() plus fetch(), which requests journey events and push messages and waits for one
 * response of each. Tests needing a completed session or a read message write it locally and then
 * wait for the bindings to follow. Expected names, counts and order come from the seeded subject
 * data, so they change if that data changes.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.core.util.TimeUtil;
import com.jaldevio.sdk.db.model.QuestionAnswer;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;

import org.joda.time.DateTime;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subscribers.TestSubscriber;

import static com.jaldevio.sdk.baselineapp.utils.ConstantsKt.HAE_GLOBAL_ID;
import static com.jaldevio.sdk.baselineapp.utils.ConstantsKt.WPAI_GLOBAL_ID;
import static com.jaldevio.sdk.baselineapp.utils.HAEConstantsKt.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home tabs and the attack report through their view models, with the subject's data from
 * the server stand-in.
 */
public class HomeTabsTest extends ServerTest {

  /** What the view models asked of the home screen, as "method argument". */
  private final List<String> navigation = new ArrayList<>();
  /**
   * Only args[0] is recorded, so any later argument is lost from navigation, and a method with a
   * primitive return type would fail on the null result.
   */
  private final HomeNavigator navigator = (HomeNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {HomeNavigator.class}, (proxy, method, args) -> {
        navigation.add(method.getName() + (args == null ? "" : " " + args[0]));
        return null;
      });

  /** Fetches the subject's visits and messages, as the journey's pull to refresh does. */
  public static SubjectDataLayer fetch(Context context) {
    SubjectDataLayer layer = new SubjectDataLayer(context);
    // Both listeners are attached before the update calls, so neither response is missed.
    TestSubscriber<SubjectJourneyResponse> events = listen(SubjectJourneyResponse.class);
    TestSubscriber<SubjectPushMessagesResponse> messages = listen(SubjectPushMessagesResponse.class);
    layer.updateEvents();
    layer.updateMessages();
    await(() -> events.valueCount() == 1 && messages.valueCount() == 1);
    return layer;
  }

  private NotificationsVM showNotifications() {
    NotificationsVM vm = new NotificationsVM(context, navigator);
    vm.onCreateVM(null);
    vm.onCreateViewVM(null);
    // The same order an activity uses: create, create view, resume.
    vm.onResumeVM();
    return vm;
  }

  private static List<String> names(NotificationQuestionnaireAdapter adapter) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // Reads each row's questionnaire name in adapter order.
      names.add(adapter.get(i).getQuestionnaireName().get());
    }
    return names;
  }

  @Test
  public void notificationsTabShowsDueQuestionnairesRecentMessagesAndNextVisits() {
    activate();
    fetch(context);
    NotificationsVM vm = showNotifications();
    NotificationQuestionnaireAdapter questionnaires = vm.getQuestionnaireAdapter().get();
    // The wait covers both adapters before any count is checked.
    await(() -> questionnaires.getItemCount() == 3 && vm.getUpComingVisitsAdapter().getItemCount() > 0);
    assertEquals(Arrays.asList("HAE attack", "Daily diary", "Work and activity"), names(questionnaires));
    assertEquals(2, vm.getMessageAdapter().getItemCount());
    assertEquals(3, vm.getUpComingVisitsAdapter().getItemCount());
    assertTrue(vm.getHasQuestionnaires().get() && vm.getHasMessages().get() && vm.getHasEvents().get());
  }

  @Test
  public void questionnairesOutsideTheVisitWindowAreNotListed() {
    // Subject 101-002 was enrolled 10 days ago: no visit is within a week of today.
    activate("P4W9HT");
    fetch(context);
    NotificationQuestionnaireAdapter questionnaires = showNotifications().getQuestionnaireAdapter().get();
    await(() -> questionnaires.getItemCount() > 0);
    // With no visit window open, only the HAE attack questionnaire remains.
    assertEquals(Arrays.asList("HAE attack"), names(questionnaires));
  }

  @Test
  public void anotherListOfTheSameSizeReplacesTheListedQuestionnaires() {
    activate();
    SubjectDataLayer layer = new SubjectDataLayer(context);
    Map<String, Questionnaire> stored = new HashMap<>();
    // Keyed by global id so the lists below pick questionnaires by it; if two shared a global id,
    // the later one would win.
    for (Questionnaire questionnaire : layer.getDataConnector().allSync(Questionnaire.class, Integer.MAX_VALUE)) {
      stored.put(questionnaire.QuestionnaireGlobalIdentifier, questionnaire);
    }
    // Built directly, with the language of the subject returned by getSubjectSync(2).
    NotificationQuestionnaireAdapter adapter = new NotificationQuestionnaireAdapter(context, navigator, layer, layer.getSubjectSync(2).Language.Id);
    adapter.processList(Arrays.asList(stored.get(HAE_GLOBAL_ID), stored.get("diary")));
    // Both lists have two items and share the first, so the second call must replace "Daily diary"
    // with "Work and activity" even though the size is unchanged.
    adapter.processList(Arrays.asList(stored.get(HAE_GLOBAL_ID), stored.get(WPAI_GLOBAL_ID)));
    assertEquals(Arrays.asList("HAE attack", "Work and activity"), names(adapter));
  }

  @Test
  public void completedHaeQuestionnaireIsAnAttackWithItsReport() {
    activate();
    SubjectDataLayer layer = new SubjectDataLayer(context);
    String yes = context.getString(R.string.yes);
    // Dates are formatted with the app's capture_gateway_date_time pattern, so they are stored as
    // the answers themselves would be.
    String start = TimeUtil.convertDateToStringFormat(context.getString(R.string.capture_gateway_date_time),
        new DateTime(2024, 3, 1, 8, 30).toDate());
    String end = TimeUtil.convertDateToStringFormat(context.getString(R.string.capture_gateway_date_time),
        new DateTime(2024, 3, 2, 18, 0).toDate());
    QuestionnaireSession session = new QuestionnaireSession();
    session.SubjectId = layer.getSubjectSync().Id;
    session.QuestionnaireId = CoreDataLayer.getQuestionnaireIdFromGlobalId(context, HAE_GLOBAL_ID);
    session.GlobalQuestionnaireId = HAE_GLOBAL_ID;
    session.CompletedAt = System.currentTimeMillis();
    // answers() pairs each id with the value after it: start 1 March 08:30, end 2 March 18:00,
    // stress and food yes, cold No, other yes with "Dental work", then two injections and the
    // codes of each drug and who gave it.
    session.Answers = answers(ATTACK_DATE_START_ID, start, ATTACK_DATE_END_ID, end,
        getTRIGGER_STRESS().getFirst(), yes, getTRIGGER_FOOD().getFirst(), yes, getTRIGGER_COLD().getFirst(), "No",
        getTRIGGER_OTHER_1().getFirst(), yes, getTRIGGER_OTHER_1_SPECIFY().getFirst(), "Dental work",
        NUMBER_OF_INJECTIONS, "2", DRUG_NAME_FIRST, "1", ADMINISTER_NAME_FIRST, "1",
        DRUG_NAME_SECOND, "3", DRUG_OTHER_SECOND, "Berinert", ADMINISTER_NAME_SECOND, "2");
    // Stored as completed now, so AttacksVM lists it with no fetch.
    layer.getDataConnector().saveSync(session);

    AttacksVM attacks = new AttacksVM(context, navigator);
    attacks.onCreateVM(null);
    attacks.onResumeVM();
    assertEquals(1, attacks.getAttacks().getItemCount());
    JourneyItemViewModel row = attacks.getAttacks().get(0);
    assertEquals("HAE attack", row.getTitle());
    // Clicking passes the attack's start time as "2024-03-01 08:30:00" to haeAttackClicked.
    attacks.clickedItem(row.type.typeId, row.id);
    assertEquals(Arrays.asList("haeAttackClicked 2024-03-01 08:30:00"), navigation);

    HAEAttackReportVM report = new HAEAttackReportVM(context, navigator, row.id);
    report.onCreateViewVM(null);
    // The report shows the start as dd/MMM/yyyy HH:mm:ss, and getDuration carries the end time,
    // 02/Mar/2024 18:00:00, in the same form.
    assertEquals("01/Mar/2024 08:30:00", report.getAttackTime().get());
    assertEquals("02/Mar/2024 18:00:00", report.getDuration().get());
    // Triggers answered yes are joined in order with ", ", the "other" trigger showing its
    // specified text; cold, answered No, is left out.
    assertEquals("Stress, Foods, Dental work", report.getTriggers().get());
    assertEquals(2, report.getInjectionCount().get());
    // Codes map to names: drug 1 gives Icatibant, administer 1 Myself, administer 2 A healthcare
    // professional, while drug 3 with a name given shows that name, Berinert.
    assertEquals("Icatibant", report.getFirstDrug().get());
    assertEquals("Myself", report.getFirstAdminister().get());
    assertEquals("Berinert", report.getSecondDrug().get());
    assertEquals("A healthcare professional", report.getSecondAdminister().get());
    // With two injections there is a second drug but no third.
    assertTrue(report.getHasSecondDrug().get());
    assertFalse(report.getHasThirdDrug().get());
  }

  @Test
  public void journeyTabShowsVisitsAndMessagesOnPullToRefresh() {
    activate();
    JourneyVM journey = new JourneyVM(context, navigator);
    journey.onCreateVM(null);
    journey.onResumeVM();
    // The refresh starts the fetch; the wait ends once refreshing is over and 15 rows are listed.
    journey.onRefresh();
    JourneyAdapter rows = journey.getJourneyAdapter();
    await(() -> !journey.isRefreshing.get() && rows.getItemCount() == 15);
    // The seeded messages of 2024 come before the visits, which follow the enrolment.
    assertEquals("Welcome", rows.get(0).getTitle());
    // The last row, index 14, is the Month 36 site visit.
    assertEquals(JourneyDisplayType.SITE_VISIT, rows.get(14).type);
    assertEquals("Month 36 visit", rows.get(14).getTitle());
    journey.clickedItem(rows.get(0).type.typeId, rows.get(0).id);
    journey.clickedItem(rows.get(14).type.typeId, rows.get(14).id);
    // A message click passes the message id, and an event click the row id.
    assertEquals(Arrays.asList("messageItemClicked msg-welcome", "eventItemClicked " + rows.get(14).id), navigation);
  }

  @Test
  public void badgesFollowUnreadMessagesAndPendingSessions() {
    activate();
    SubjectDataLayer layer = fetch(context);
    HomeVM home = new HomeVM(context, navigator);
    home.onCreateVM(null);
    home.onCreateViewVM(null);
    home.onResumeVM();
    // Both counts are strings: two unread messages and no sessions waiting to sync.
    await(() -> home.getToReadCount().equals("2"));
    assertEquals("0", home.getSyncItems());

    layer.markMessageRead("msg-welcome");
    saveCompletedDiary();
    // Reading one message and saving a completed diary bring each count to 1.
    await(() -> home.getToReadCount().equals("1") && home.getSyncItems().equals("1"));
  }

  private static List<QuestionAnswer> answers(String... idsAndAnswers) {
    List<QuestionAnswer> answers = new ArrayList<>();
    // Reads ids and answers in pairs; an odd-length array throws ArrayIndexOutOfBoundsException on
    // the last id.
    for (int i = 0; i < idsAndAnswers.length; i += 2) {
      QuestionAnswer answer = new QuestionAnswer();
      answer.GlobalQuestionId = idsAndAnswers[i];
      answer.Answer = idsAndAnswers[i + 1];
      answers.add(answer);
    }
    return answers;
  }
}
