package com.jaldevio.sdk.baselineapp.subject.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.FingerprintDialog;
import com.jaldevio.sdk.baselineapp.utils.SharedPrefHelper;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.util.Encrypt;

/**
 * The settings screen: the settings page, and from it the FAQs, the PIN reset and the fingerprint
 * prompt that turns fingerprint unlock on.
 */
public class SettingsActivity extends BaseSubjectActivity implements SettingsNavigator, ResetPinNavigator,
        FingerprintDialog.FingerprintManagerInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initToolbar(getString(R.string.settings_title), true);
        addFragment(R.id.fragment_container, new SettingsFragment(), SettingsFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back a page, and closes the screen from the settings page.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFaqClicked() {
        addFragment(R.id.fragment_container, new FaqFragment(), FaqFragment.class.getSimpleName());
    }

    @Override
    public void onFaqSelected(String faqId) {
        startActivity(new Intent(this, FaqDetailActivity.class).putExtra(FaqDetailActivity.FAQ_ID, faqId));
    }

    @Override
    public void onResetClicked() {
        addFragment(R.id.fragment_container, ResetPinFragment.newInstance(null), ResetPinFragment.class.getSimpleName());
    }

    /**
     * The new PIN is stored: back to the settings page.
     */
    @Override
    public void onResetPinComplete() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Required by ResetPinNavigator; no security question is asked here.
     */
    @Override
    public void onSecurityAnswerCorrect() {
    }

    @Override
    public void onFingerPrintActivation() {
        FingerprintDialog.show(this);
    }

    /**
     * Keeps the PIN for fingerprint unlock and turns it on; the settings page follows the stored state.
     */
    @Override
    public void onAuthenticated(boolean isAuthenticated) {
        SharedPrefHelper.putString(getApplicationContext(), SharedPrefHelper.SAVED_PIN, Encrypt.encrypt(ActivationDataLayer.getPin(getApplicationContext())));
        CoreDataLayer.setSubjectFingerPrintEnabled(this, 1);
    }

    @Override
    public void onCancelled(boolean isAuthenticated) {
    }
}
