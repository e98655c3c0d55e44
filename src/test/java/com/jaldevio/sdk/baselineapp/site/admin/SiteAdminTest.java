/*
 * Drives real activities under BaselineApplication. With a PIN and a security answer set, showing
 * home leads to SubjectAuthActivity; clicking "Site mode" there starts SiteAdminActivity, and
 * after the site login the admin screen must show subject 101-001 and the withdraw action. The
 * SubjectScreensTest helpers show and follow each activity, and its close() runs after each test.
 */
package com.jaldevio.sdk.baselineapp.site.admin;

import android.app.Activity;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.SiteScreensTest;
import com.jaldevio.sdk.baselineapp.SubjectScreensTest;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.follow;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.texts;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;

/**
 * Site admin on the subject's device, reached from the subject lock behind the site login.
 */
@Config(application = BaselineApplication.class)
public class SiteAdminTest extends ServerTest {

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  @Test
  public void siteModeOnTheLockOpensSiteAdminAfterTheSiteLogin() {
    ActivationDataLayer layer = activate();
    // Both are set before home is shown, as LockScreenTest also does before home leads to
    // SubjectAuthActivity.
    layer.setPin("1234");
    layer.setQuestionAndAnswer("Q", "a");
    SubjectScreensTest.show(Robolectric.buildActivity(HomeActivity.class));
    Activity lock = follow(SubjectAuthActivity.class);
    withText(lock.getWindow().getDecorView(), "Site mode").performClick();
    Activity admin = follow(SiteAdminActivity.class);
    SiteScreensTest.logInOnTheSiteLock();
    // The admin's view tree is polled until both texts appear, since its content arrives after the
    // login.
    await(() -> texts(admin.getWindow().getDecorView()).containsAll(Arrays.asList("101-001", "Withdraw Patient")));
  }
}
