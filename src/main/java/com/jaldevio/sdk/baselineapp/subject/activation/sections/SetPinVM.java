/*
 * Collects a new PIN entered twice on one 8-character keypad input: the first four characters are
 * the PIN and the next four confirm it. codeUpdated passes each change to setPin, which splits the
 * text into pin and secondPin. When both halves match it sends the PIN to ActivationDataLayer for
 * the current subject or the given one. The success listener registered in onResumeVM ends loading
 * and reports onSubjectPinSet, and the same resume step fills the prompt text from the subject
 * terminology.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupNavigator;
import com.jaldevio.sdk.baselineapp.views.IKeypadListener;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SetPinVM
        extends BaseViewModel<ActivationDataLayer, SubjectSetupNavigator>
        implements IKeypadListener {

    // ID of the subject whose PIN is set, or null for the current subject
    private String subjectId = null;
    public ObservableField<String> pin = new ObservableField<>("");
    /**
     * 8 keys, 4 for the PIN followed by 4 for its confirmation.
     */
    public ObservableInt keyInputLength = new ObservableInt(8);
    public ObservableField<String> welcomeCode = new ObservableField<>("");
    public ObservableField<String> totalPin = new ObservableField<>("");
    public ObservableField<String> secondPin = new ObservableField<>("");


    public SetPinVM(Context context, SubjectSetupNavigator navigator) {
        super(context, navigator);
    }

    public SetPinVM(Context context, SubjectSetupNavigator navigator, String subjectId) {
        super(context, navigator);
        this.subjectId = subjectId;
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        register(dataLayer -> dataLayer.getSubjectTerminology().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    welcomeCode.set(getContext().getString(R.string.create_pin, s));
                }));

        getDataLayer().listenSetPinSuccess(success-> {
            getNavigator().onDataComplete();
            getNavigator().onSubjectPinSet();
        });
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new ActivationDataLayer(context);
    }

    public void setPin(String text) {
        totalPin.set(text);

        // pin is updated only while the input has at most 4 characters, so after that the first
        // entry stays fixed and secondPin is cleared.
        if(totalPin.get().length()<=4){
            pin.set(totalPin.get());
            secondPin.set("");
        } else {
            // Characters from index 4 up to at most index 8 form the confirmation; for example
            // "123412" gives secondPin "12".
            int startPosition = 4;
            int endPosition = Math.min(totalPin.get().length(), 8);
            String subString = totalPin.get().substring(startPosition, endPosition);
            secondPin.set(subString);
        }

        // Comparison happens only at exactly 8 characters; "12341234" submits "1234", while
        // "12345678" shows the mismatch error.
        if (totalPin.get().length()==8) {
            if (secondPin.get().equals(pin.get())) {
                getNavigator().onDataLoading();
                if (subjectId == null) {
                    getDataLayer().setPin(pin.get());
                } else {
                    getDataLayer().setPin(pin.get(), subjectId);
                }
            } else {
                getNavigator().showUIError(R.string.pins_entered_do_not_match);
                // Only totalPin is cleared here; pin is set again from the next keystroke because
                // the input is back under 4 characters.
                totalPin.set("");
            }
        }
    }

    @Override
    public void codeUpdated(String text) {
        setPin(text);
    }

    @Override
    public void onKeyPressed(String keyPressed) {
    }
}
