/*
 * Checks that the list of all questionnaires shows the subject's due questionnaires and that
 * tapping one opens it. After activation and HomeTabsTest.fetch, the list screen is shown and its
 * titles are awaited and read. The fragment found by its tag must report questionnaires, and
 * tapping Daily diary must start the questionnaire screen and finish the list.
 */
package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeTabsTest;
import com.jaldevio.sdk.core.datalayer.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.follow;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.show;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.started;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.texts;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The list of all questionnaires as the subject of the server stand-in sees it.
 */
@Config(application = BaselineApplication.class)
public class ViewQuestionnairesTest extends ServerTest {

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  @Test
  public void listsTheDueQuestionnairesAndOpensTheOneTapped() {
    activate();
    HomeTabsTest.fetch(context);
    Activity list = show(Robolectric.buildActivity(ViewQuestionnairesActivity.class)).get();
    started();
    View root = list.getWindow().getDecorView();
    // Work and activity is awaited as the sign that the list has loaded, before all titles are
    // read.
    await(() -> withText(root, "Work and activity") != null);
    assertTrue(texts(root).containsAll(Arrays.asList("HAE attack", "Daily diary", "Work and activity")));
    // Once rows exist, the fragment's view model must report hasQuestionnaires as true.
    assertTrue(((ViewQuestionnairesFragment) ((AppCompatActivity) list).getSupportFragmentManager()
        .findFragmentByTag("MessagesFragment")).getViewModel().hasQuestionnaires.get());

    ((View) withText(root, "Daily diary").getParent()).performClick();
    // follow returns the questionnaire screen the tap started; its first text is the
    // questionnaire's title.
    Activity questionnaire = follow(QuestionnaireActivity.class);
    assertEquals("Daily diary", texts(questionnaire.getWindow().getDecorView()).get(0));
    // The list screen finishes as the questionnaire opens.
    assertTrue(list.isFinishing());
  }
}
