/*
 * Acts as the one navigator for every site, set-up and questionnaire view model the tests build,
 * turning their effects into plain lists for assertions. Each showUIError appends its message in
 * order, and the three-argument form also replaces undo with the offered action. The navigation
 * callbacks that tests check append their name, plus any id after a space, to calls; the others do
 * nothing.
 */
package com.jaldevio.sdk.baselineapp.site;

import android.view.View;

import com.jaldevio.sdk.baselineapp.base.BaseActivity;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireNavigator;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthNavigator;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolmentNavigator;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeNavigator;
import com.jaldevio.sdk.baselineapp.site.questionnaires.SiteQuestionnairesNavigator;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListNavigator;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen of the site view models under test (and of the set-up and questionnaire ones a site
 * subject goes through): it keeps the messages they show and the undo action they offer, and
 * notes where they lead.
 */
public class SiteScreen extends BaseActivity implements SiteAuthNavigator, SiteHomeNavigator, SubjectListNavigator,
    EnrolmentNavigator, SiteQuestionnairesNavigator, SubjectSetupNavigator, QuestionnaireNavigator {

  /**
   * Public and mutable so tests read and count them directly; SiteLoginTest sums both sizes to
   * spot a new outcome.
   */
  public final List<String> messages = new ArrayList<>();
  public final List<String> calls = new ArrayList<>();
  /**
   * Null until an error with an action is shown; SubjectListTest calls it to reverse a withdrawal.
   */
  public View.OnClickListener undo;

  @Override
  public void showUIError(String message) {
    messages.add(message);
  }

  @Override
  public void showUIError(String message, String actionText, View.OnClickListener action) {
    messages.add(message);
    // Only the latest action is kept, and actionText is dropped.
    undo = action;
  }

  @Override
  public void setSiteCode(String siteCode) {
  }

  @Override
  public void onSubjectClicked(String subjectId) {
    // The id follows a space so a test can compare one whole string, e.g. "onSubjectClicked " plus
    // the id.
    calls.add("onSubjectClicked " + subjectId);
  }

  @Override
  public void onUnauthorisedResponse() {
    calls.add("onUnauthorisedResponse");
  }

  @Override
  public void onEnrolmentComplete() {
    calls.add("onEnrolmentComplete");
  }

  @Override
  public void onSiteLogin() {
    calls.add("onSiteLogin");
  }

  @Override
  public void onForgotPassword() {
  }

  @Override
  public void onGssoClicked() {
  }

  @Override
  public void onDisplaySiteListClicked(String siteInstanceId) {
  }

  @Override
  public void onEnrolSubjectClicked() {
  }

  @Override
  public void onEnrolSiteSubjectClicked() {
  }

  @Override
  public void onDataSyncClicked() {
  }

  @Override
  public void onUnauthorised() {
  }

  @Override
  public void onResetGssoPinClicked(String gssoIdToken, String gssoAccessToken) {
  }

  @Override
  public void onQuestionnaireClicked(String questionnaireId) {
    calls.add("onQuestionnaireClicked " + questionnaireId);
  }

  @Override
  public void onSubjectPinSet() {
    calls.add("onSubjectPinSet");
  }

  @Override
  public void onSubjectQnASet() {
    calls.add("onSubjectQnASet");
  }

  @Override
  public void showPage(int position) {
  }
}
