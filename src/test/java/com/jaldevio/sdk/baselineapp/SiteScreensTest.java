package com.jaldevio.sdk.baselineapp;

import android.app.Activity;
import android.view.View;

import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.activation.OnActivateStudy;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import io.reactivex.subscribers.TestSubscriber;

import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.fields;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.follow;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.texts;
import static com.jaldevio.sdk.baselineapp.SubjectScreensTest.withText;
import static org.junit.Assert.assertTrue;

/**
 * The site's screens as a site user uses them: the site lock over site home, then site home.
 */
@Config(application = BaselineApplication.class)
public class SiteScreensTest extends ServerTest {

  @After
  public void closeScreens() {
    SubjectScreensTest.close();
  }

  @Test
  public void siteLoginWithUsernameAndPasswordReachesSiteHome() {
    TestSubscriber<OnActivateStudy> study = listen(OnActivateStudy.class);
    new ActivationDataLayer(context).activateStudyConfig("HAE742");
    await(() -> study.valueCount() == 1);
    Activity home = SubjectScreensTest.show(Robolectric.buildActivity(SiteHomeActivity.class)).get();
    Activity login = follow(SiteAuthActivity.class);
    View root = login.getWindow().getDecorView();
    fields(root).get(0).setText("nurse.london");
    fields(root).get(1).setText("Nurse#101");
    withText(root, "Log in").performClick();
    await(login::isFinishing);
    await(() -> texts(home.getWindow().getDecorView()).contains("Welcome nurse.london"));
  }
}
