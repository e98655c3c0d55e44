/*
 * Checks a subject's security answer on the forgotten-PIN screen. onCreateVM loads the question
 * into the bound field. onClickDone lower-cases the typed answer, encrypts it and compares it with
 * the stored answer, then tells the ResetPinNavigator either that the answer was correct or to
 * show an error. A null subjectId selects the data layer's current-subject overloads for both the
 * question and the answer.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.subject.settings.ResetPinNavigator;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.util.Encrypt;

/**
 * Forgotten PIN: shows the subject's security question and checks the typed answer, lower-cased
 * as it was stored, before a new PIN may be set.
 */
public class ForgottenPinVM extends BaseViewModel<ActivationDataLayer, ResetPinNavigator> {

    // The subject whose PIN was forgotten, or null for the current subject
    private final String subjectId;
    public ObservableField<String> question = new ObservableField<>("");
    public ObservableField<String> answer = new ObservableField<>("");

    public ForgottenPinVM(Context context, ResetPinNavigator navigator, String subjectId) {
        super(context, navigator);
        this.subjectId = subjectId;
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new ActivationDataLayer(context);
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
        // Loaded once, when the view model is created; the layout shows it through the observable
        // field.
        question.set(subjectId == null ? getDataLayer().getSecurityQuestion() : getDataLayer().getSecurityQuestion(subjectId));
    }

    public void onClickDone(View view) {
        String stored = subjectId == null ? getDataLayer().getSecurityAnswer() : getDataLayer().getSecurityAnswer(subjectId);
        // Only the typed side is lower-cased, so "Paris" and "paris" both match an answer stored
        // from "paris". The comparison is between encrypted strings, so encryptString must give
        // the same output for the same input.
        if (Encrypt.encryptString(answer.get().toLowerCase()).equals(stored)) {
            getNavigator().onSecurityAnswerCorrect();
        } else {
            // A wrong answer leaves the typed text in place and does not reach the reset step.
            getNavigator().showUIError(R.string.incorrect_security_answer);
        }
    }
}
