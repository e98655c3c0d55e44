/*
 * Exercises device enrolment through EnrolmentFragmentVM, either called directly against a
 * SiteScreen activity or through the real EnrolSiteSubjectActivity reached from site home. A test
 * opens the form, waits for the study's ten capture points, picks a site and a language from their
 * dialogs, types a subject id, fills in the capture points by id and taps Enrol. The assertions
 * then read SiteScreen's messages and calls lists, the subject SiteDataLayer stored, and the
 * server's record fetched through RequestManager.
 */
package com.jaldevio.sdk.baselineapp.site;

import android.os.Bundle;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.SiteScreensTest;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentDataCollectionAdapter;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentOptionsSelectorViewModel;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolSiteSubjectActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolmentFragment;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolmentFragmentVM;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.SubjectState;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.fields;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.follow;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.texts;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A site user enrols a subject on this device with the study's capture points, or from site home
 * a subject the site manages.
 */
public class EnrolmentTest extends ServerTest {

  private final SiteDataLayer layer = new SiteDataLayer(context);
  private SiteScreen screen;
  private EnrolmentFragmentVM vm;

  @Before
  public void logIn() {
    SiteScreensTest.logIn();
  }

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  private void openTheForm() {
    // setupActivity gives a resumed SiteScreen. The view model then runs create and resume in the
    // same order its fragment would.
    screen = Robolectric.setupActivity(SiteScreen.class);
    vm = new EnrolmentFragmentVM(context, screen, true);
    vm.onCreateVM(null);
    vm.onResumeVM();
  }

  private void openTheFormAtLondon() {
    openTheForm();
    chooseLondonInEnglish(vm);
  }

  /** Picks the site in this row of the list (0 DE-201, 1 GB-101) and its first language, once the form shows the capture points. */
  private static void chooseSite(EnrolmentFragmentVM vm, int row) {
    // Ten adapter items means every capture point has loaded, so the site dialog is opened only
    // after that.
    await(() -> vm.getAdapter().getItemCount() == 10);
    vm.onClickSite(null);
    // clickOnItem acts on the latest dialog, so each dialog is answered right after it is opened.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
    // The language choice becomes enabled only once a site is picked, so the test polls for it.
    await(vm.languagesEnabled::get);
    vm.onClickLanguage(null);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
  }

  /** Picks the site London and its language on the form, and waits for London's subjects. */
  private static void chooseLondonInEnglish(EnrolmentFragmentVM vm) {
    chooseSite(vm, 1);
    assertEquals("GB-101", vm.selectedSite.get());
    // London's subject 101-001 being stored locally is what lets the form detect the clashing id
    // in aClashingIdIsRefused.
    await(() -> new SiteDataLayer(RuntimeEnvironment.getApplication()).hasSubject("101-001", "site-london"));
  }

  /** Answers each capture point the study requires. */
  private static void answerCapturePoints(DeviceEnrolmentDataCollectionAdapter form) {
    // Each answer uses the form's own format: an ISO date, a date-time with T, a decimal weight, a
    // 24-hour time, and for sex the option id rather than its label.
    form.getById("cp-birth").setAnswers(new String[]{"1980-05-14"});
    form.getById("cp-attack").setAnswers(new String[]{"2024-02-01T09:30"});
    form.getById("cp-weight").setAnswers(new String[]{"72.5"});
    form.getById("cp-phone").setAnswers(new String[]{"07700900123"});
    form.getById("cp-height").setAnswers(new String[]{"172"});
    form.getById("cp-initials").setAnswers(new String[]{"EF"});
    form.getById("cp-reminder").setAnswers(new String[]{"20:00"});
    form.getById("cp-sex").setAnswers(new String[]{"cp-sex-f"});
  }

  private void typeSubjectId(String id) {
    // Both the bound field and the TextWatcher-style callback are fed, as typing would do. The
    // arguments say the whole id was inserted at position 0 with nothing replaced.
    vm.clientFacingSubjectId.set(id);
    vm.onTextChanged(id, 0, 0, id.length());
  }

  @Test
  public void aSubjectEnrolledOnThisDeviceIsStoredAndSentToTheServer() {
    openTheFormAtLondon();
    typeSubjectId("101-009");
    vm.onEnrolClicked(null);
    // With an id but no answers, only the missing date of birth is reported, as a single message.
    assertEquals(Collections.singletonList("Date of birth is required."), screen.messages);

    answerCapturePoints(vm.getAdapter());
    vm.onEnrolClicked(null);

    assertEquals(Collections.singletonList("onEnrolmentComplete"), screen.calls);
    Subject subject = layer.getSubjectSync();
    assertEquals("101-009", subject.ClientFacingSubjectName);
    assertEquals("site-london", subject.SiteId);
    // EngagementId is filled only after the server accepts the subject, so its arrival marks the
    // upload.
    await(() -> layer.getSubjectSync().EngagementId != null);
    assertEquals(SubjectState.ENROLLED.getValue(), layer.getSubjectSync().State);
    assertEquals("101-009", RequestManager.getSubjectInformation(context, layer.getSubjectSync().EngagementId, 2)
        .blockingFirst().body().ClientFacingSubjectName);
  }

  @Test
  public void theChosenSiteAndLanguageOutliveARecreatedForm() {
    openTheFormAtLondon();
    // The same saved Bundle goes to both onCreateVM and onRestoreInstanceState, as a recreated
    // fragment would receive it.
    Bundle state = vm.onSaveInstanceState(new Bundle());
    vm.onPauseVM();
    vm = new EnrolmentFragmentVM(context, screen, true);
    vm.onCreateVM(state);
    vm.onRestoreInstanceState(state);
    vm.onResumeVM();
    // The recreated model reloads its capture points, so the test waits for them along with the
    // restored language choice.
    await(() -> vm.languagesEnabled.get() && vm.getAdapter().getItemCount() == 10);
    typeSubjectId("101-009");
    answerCapturePoints(vm.getAdapter());
    vm.onEnrolClicked(null);

    assertEquals(Collections.singletonList("onEnrolmentComplete"), screen.calls);
    assertEquals("site-london", layer.getSubjectSync().SiteId);
  }

  @Test
  public void aSiteWhereTheUserHoldsAnyPermissionTakesTheEnrolment() {
    // nurse.london's permission at DE-201 does not have CanEnrol; the form offers the site all the same.
    openTheForm();
    // Row 0 of the site list is DE-201.
    chooseSite(vm, 0);
    assertEquals("DE-201", vm.selectedSite.get());
    typeSubjectId("201-009");
    answerCapturePoints(vm.getAdapter());
    vm.onEnrolClicked(null);

    await(() -> layer.getSubjectSync().EngagementId != null);
    assertEquals("site-berlin", layer.getSubjectSync().SiteId);
  }

  @Test
  public void theDropDownListsNamedOptionsAndShowsTheChoice() {
    openTheFormAtLondon();
    DeviceEnrolmentOptionsSelectorViewModel sex = (DeviceEnrolmentOptionsSelectorViewModel) vm.getAdapter().getById("cp-sex");
    sex.onClickDropDown(null);
    ShadowAlertDialog options = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    // The dialog lists the option labels, and the field shows the chosen label, while
    // answerCapturePoints stores the option id cp-sex-f.
    assertEquals(Arrays.asList("Female", "Male"), Arrays.asList(options.getItems()));
    options.clickOnItem(0);
    assertEquals("Female", sex.answer.get());
  }

  @Test
  public void aClashingIdIsRefused() {
    openTheFormAtLondon();
    typeSubjectId("101-001");
    vm.onEnrolClicked(null);

    // A clash is refused before anything is stored: the screen gets no call and there is no local
    // subject.
    assertEquals(Collections.singletonList("This ID is already enrolled at the site."), screen.messages);
    assertTrue(screen.calls.isEmpty());
    assertNull(layer.getSubjectSync());
  }

  @Test
  @Config(application = BaselineApplication.class)
  public void aSiteManagedSubjectEnrolledFromSiteHomeIsStoredInactiveAndSent() {
    withText(SiteScreensTest.siteHome().getWindow().getDecorView(), "Enrol a Site-managed Patient").performClick();
    // follow returns the activity that the click started.
    EnrolSiteSubjectActivity enrol = follow(EnrolSiteSubjectActivity.class);
    View form = enrol.getWindow().getDecorView();
    assertTrue(texts(form).contains("Enrol a Patient who answers on the site's device"));
    fields(form).get(0).setText("101-010");
    // The form's view model is taken from the fragment tagged ENROLMENT, so the same helpers can
    // pick the site and language.
    EnrolmentFragmentVM formVM = ((EnrolmentFragment) enrol.getSupportFragmentManager().findFragmentByTag("ENROLMENT")).getViewModel();
    chooseLondonInEnglish(formVM);
    answerCapturePoints(formVM.getAdapter());
    withText(form, "Enrol").performClick();

    assertTrue(enrol.isFinishing());
    // The site-managed subject is stored as inactive, so getSubjectSync returns null here. The
    // query instead finds it by name with IsActive false.
    assertNull(layer.getSubjectSync());
    SDKQuery<Subject> enrolled = SDKQuery.with(Subject.class).equal("ClientFacingSubjectName", "101-010").equal("IsActive", false);
    await(() -> layer.getDataConnector().querySync(enrolled).EngagementId != null);
    assertEquals("site-london", RequestManager.getSubjectInformation(context, layer.getDataConnector().querySync(enrolled).EngagementId, 2)
        .blockingFirst().body().Site.Id);
  }
}
