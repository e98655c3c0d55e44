package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivity;

/**
 * Enrols the subject who will use this device. Once enrolled, the app starts again, which leads
 * the subject to set up a PIN and a security question.
 */
public class EnrolPrimarySubjectActivity extends BaseSiteActivity implements EnrolmentNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_enrolment);
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, EnrolmentFragment.newInstance(isPrimary()), "ENROLMENT");
        }
    }

    boolean isPrimary() {
        return true;
    }

    @Override
    public void onEnrolmentComplete() {
        BaselineApplication.restartApp(this);
    }
}
