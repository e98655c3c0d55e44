/*
 * Shows a fingerprint prompt and listens to the sensor only while resumed: onResume starts
 * authentication with a new cancellation signal and onPause cancels it. A recognised finger
 * dismisses the dialog and calls onAuthenticated(true) on the host activity; the Cancel button
 * calls onCancelled(false).
 */
package com.jaldevio.sdk.baselineapp.subject.activation;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.jaldevio.sdk.baselineapp.R;

/**
 * Asks for a fingerprint while it is shown and tells the activity, its
 * FingerprintManagerInterface, whether one was recognised or the user cancelled.
 */
public class FingerprintDialog extends DialogFragment {

    public interface FingerprintManagerInterface {

        @RequiresApi(api = Build.VERSION_CODES.M)
        void onAuthenticated(boolean isAuthenticated);

        void onCancelled(boolean isAuthenticated);
    }

    /**
     * Replaced on each resume, because a signal stays cancelled once cancel has been called.
     */
    private CancellationSignal cancellation;

    public static void show(AppCompatActivity activity) {
        new FingerprintDialog().show(activity.getSupportFragmentManager(), "FINGERPRINT");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back and touches outside the dialog leave it open.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.fingerprint_prompt)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener().onCancelled(false))
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        cancellation = new CancellationSignal();
        // No crypto object and flags 0; only success is handled, so failed matches and errors
        // leave the dialog showing.
        FingerprintManagerCompat.from(getActivity()).authenticate(null, 0, cancellation, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                dismiss();
                listener().onAuthenticated(true);
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        cancellation.cancel();
    }

    private FingerprintManagerInterface listener() {
        // The host activity must implement FingerprintManagerInterface, or this cast throws a
        // ClassCastException.
        return (FingerprintManagerInterface) getActivity();
    }
}
