/*
 * Picks the next screen each time this activity resumes, checking in order whether the subject's
 * question-and-answer setup is done, whether the subject is activated and whether an English
 * language id exists. Each branch finishes this activity after navigating, so Back does not return
 * to it.
 */
package com.jaldevio.sdk.baselineapp;

import android.content.Intent;

import com.jaldevio.sdk.baselineapp.base.BaseNoAuthActivityEN;
import com.jaldevio.sdk.baselineapp.subject.activation.ActivationActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.utils.StringLoaderUtil;
import com.jaldevio.sdk.baselineapp.utils.TestUtil;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.util.LanguageUtil;

/**
 * Routes to the home, setup or activation screen depending on the subject's state.
 */
public class InstanceActivity extends BaseNoAuthActivityEN {

  @Override
  protected void onResume() {
    super.onResume();

    // The study model is refreshed on every resume, the subject model only when the test helper
    // allows data to be submitted.
    CoreDataLayer.updateStudyModel(getApplicationContext());
    if(TestUtil.willSubmitData())  {
      CoreDataLayer.updateSubjectModel(getApplicationContext());
    }

    if (ActivationDataLayer.isSubjectQnASet(getApplicationContext())) {
      // Navigation waits until the cached strings have loaded; the subscription is added to
      // disposables.
      disposables.add(StringLoaderUtil.INSTANCE.loadStringsCached(getApplicationContext(), null)
          .subscribe(strings -> {
            startActivity(new Intent(InstanceActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
          })
      );
    } else if (ActivationDataLayer.isSubjectActivated(getApplicationContext())) {
      disposables.add(StringLoaderUtil.INSTANCE.loadStringsCached(getApplicationContext(), null)
          .subscribe(strings -> {
            startActivity(new Intent(InstanceActivity.this, SubjectSetupActivity.class));
            finish();
          })
      );
    } else if (LanguageUtil.getEnglishId(getApplicationContext()) != null) {
      disposables.add(StringLoaderUtil.INSTANCE.loadStringsCached(getApplicationContext(), null)
          .subscribe(strings -> {
            startActivity(new Intent(InstanceActivity.this, ActivationActivity.class));
            finish();
          })
      );
    } else {
      // Without an English id no strings are loaded and the activation screen opens at once.
      startActivity(new Intent(InstanceActivity.this, ActivationActivity.class));
      finish();
    }
  }
}
