/*
 * Reads the keypad text and splits it into the PIN and its confirmation. Once all 8 characters are
 * in and both halves match, it asks ActivationDataLayer to store the PIN, for the current subject
 * or for the given one. When the data layer reports the PIN set, the subject data is submitted and
 * the navigator is told that loading is done and the reset is complete.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.views.IKeypadListener;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A new PIN for an existing subject, typed twice as one 8-character entry as on SetPinVM: the
 * first 4 characters are the PIN and the last 4 the confirmation.
 */
public class ResetPinVM extends BaseViewModel<ActivationDataLayer, ResetPinNavigator> implements IKeypadListener {

    // The subject whose PIN is reset, or null for the current subject
    private final String subjectId;
    public ObservableField<String> pin = new ObservableField<>("");
    /**
     * Eight characters: four for the PIN and four for the confirmation.
     */
    public ObservableInt keyInputLength = new ObservableInt(8);
    public ObservableField<String> welcomeCode = new ObservableField<>("");
    public ObservableField<String> totalPin = new ObservableField<>("");
    public ObservableField<String> secondPin = new ObservableField<>("");

    public ResetPinVM(Context context, ResetPinNavigator navigator, String subjectId) {
        super(context, navigator);
        this.subjectId = subjectId;
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new ActivationDataLayer(context);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // The title shows the study's term for a subject and is updated on the main thread
        // whenever the data layer emits it.
        register(dataLayer -> dataLayer.getSubjectTerminology().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> welcomeCode.set(getContext().getString(R.string.reset_pin_title, s))));
        // The new PIN is sent to the server as setup sends it.
        getDataLayer().listenSetPinSuccess(success -> {
            if (subjectId == null) {
                getDataLayer().submitSubjectData();
            } else {
                getDataLayer().submitSubjectData(subjectId);
            }
            // Paired with the onDataLoading call that codeUpdated makes before setPin.
            getNavigator().onDataComplete();
            getNavigator().onResetPinComplete();
        });
    }

    @Override
    public void codeUpdated(String text) {
        totalPin.set(text);
        // E.g. "123456" gives pin "1234" and secondPin "56"; "12" gives pin "12" and secondPin "".
        pin.set(text.substring(0, Math.min(text.length(), 4)));
        secondPin.set(text.length() > 4 ? text.substring(4) : "");
        // With fewer than 8 characters only the fields are updated and nothing is checked.
        if (text.length() < 8) {
            return;
        }
        // E.g. "12341234" matches and stores "1234". Text longer than 8 leaves more than 4
        // characters in secondPin, so it can't match and goes to the error branch.
        if (secondPin.get().equals(pin.get())) {
            getNavigator().onDataLoading();
            if (subjectId == null) {
                getDataLayer().setPin(pin.get());
            } else {
                getDataLayer().setPin(pin.get(), subjectId);
            }
        } else {
            getNavigator().showUIError(R.string.pins_entered_do_not_match);
            // Clears the entry: with "" all three fields become "" and the length check returns at
            // once.
            codeUpdated("");
        }
    }

    @Override
    public void onKeyPressed(String key) {
    }
}
