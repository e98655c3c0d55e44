package com.jaldevio.sdk.baselineapp.site;

import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentDataCollectionAdapter;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolmentFragmentVM;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.datalayer.site.OnGetSitePermissions;
import com.jaldevio.sdk.core.datalayer.site.OnUserTokenSuccess;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.SubjectState;
import com.jaldevio.sdk.request.RequestManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A site user enrols a subject on this device with the study's capture points.
 */
public class EnrolmentTest extends ServerTest {

  private final SiteDataLayer layer = new SiteDataLayer(context);
  private SiteScreen screen;
  private EnrolmentFragmentVM vm;

  @Before
  public void openTheFormAtLondon() {
    new ActivationDataLayer(context).activateStudyConfig("HAE742");
    await(() -> layer.getStudySync() != null);
    TestSubscriber<OnUserTokenSuccess> login = listen(OnUserTokenSuccess.class);
    layer.logInSiteUserPass("nurse.london", "Nurse#101");
    await(() -> login.valueCount() == 1);
    TestSubscriber<OnGetSitePermissions> permissions = listen(OnGetSitePermissions.class);
    layer.getSitePermissions("nurse.london");
    await(() -> permissions.valueCount() == 1);

    screen = Robolectric.setupActivity(SiteScreen.class);
    vm = new EnrolmentFragmentVM(context, screen, true);
    vm.onCreateVM(null);
    vm.onResumeVM();
    await(() -> vm.getAdapter().getItemCount() == 10);
    vm.onClickSite(null);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("GB-101", vm.selectedSite.get());
    await(() -> vm.languagesEnabled.get() && layer.hasSubject("101-001", "site-london"));
    vm.onClickLanguage(null);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
  }

  private void typeSubjectId(String id) {
    vm.clientFacingSubjectId.set(id);
    vm.onTextChanged(id, 0, 0, id.length());
  }

  @Test
  public void aSubjectEnrolledOnThisDeviceIsStoredAndSentToTheServer() {
    typeSubjectId("101-009");
    vm.onEnrolClicked(null);
    assertEquals(Collections.singletonList("Date of birth is required."), screen.messages);

    DeviceEnrolmentDataCollectionAdapter form = vm.getAdapter();
    form.getById("cp-birth").setAnswers(new String[]{"1980-05-14"});
    form.getById("cp-attack").setAnswers(new String[]{"2024-02-01T09:30"});
    form.getById("cp-weight").setAnswers(new String[]{"72.5"});
    form.getById("cp-phone").setAnswers(new String[]{"07700900123"});
    form.getById("cp-height").setAnswers(new String[]{"172"});
    form.getById("cp-initials").setAnswers(new String[]{"EF"});
    form.getById("cp-reminder").setAnswers(new String[]{"20:00"});
    form.getById("cp-sex").setAnswers(new String[]{"cp-sex-f"});
    vm.onEnrolClicked(null);

    assertEquals(Collections.singletonList("onEnrolmentComplete"), screen.calls);
    Subject subject = layer.getSubjectSync();
    assertEquals("101-009", subject.ClientFacingSubjectName);
    assertEquals("site-london", subject.SiteId);
    await(() -> layer.getSubjectSync().EngagementId != null);
    assertEquals(SubjectState.ENROLLED.getValue(), layer.getSubjectSync().State);
    assertEquals("101-009", RequestManager.getSubjectInformation(context, layer.getSubjectSync().EngagementId, 2)
        .blockingFirst().body().ClientFacingSubjectName);
  }

  @Test
  public void aClashingIdIsRefused() {
    typeSubjectId("101-001");
    vm.onEnrolClicked(null);

    assertEquals(Collections.singletonList("This ID is already enrolled at the site."), screen.messages);
    assertTrue(screen.calls.isEmpty());
    assertNull(layer.getSubjectSync());
  }
}
