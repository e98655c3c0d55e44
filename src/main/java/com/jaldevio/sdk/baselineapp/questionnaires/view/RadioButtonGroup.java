/*
 * Builds a radio group's buttons from a question's options and checks the one whose Value matches
 * the stored answer text. The two static overloads accept either model type and pass its
 * onCheckedChanged as a method reference, so setChildren works through one private callback
 * interface. Each call rebuilds every button.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldevio.sdk.baselineapp.questionnaires.types.nrs.NRSModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.select.QuestionOptionModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel;

import java.util.List;

/**
 * One radio button per option of a question, the answered one checked. A tap on an option hands
 * its Value to the model, which stores it; the binding then shows the options again.
 */
public class RadioButtonGroup extends RadioGroup {

    private interface OnOptionClicked {
        void onCheckedChanged(int value);
    }

    public RadioButtonGroup(Context context) {
        super(context);
    }

    public RadioButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setChildrenAndAnswer(RadioButtonGroup group, List<QuestionOptionModel> options, String answer, RadioButtonModel model) {
        group.setChildren(options, answer, model == null ? null : model::onCheckedChanged);
    }

    public static void setChildrenAndAnswer(RadioButtonGroup group, List<QuestionOptionModel> options, String answer, NRSModel model) {
        group.setChildren(options, answer, model == null ? null : model::onCheckedChanged);
    }

    private void setChildren(List<QuestionOptionModel> options, String answer, OnOptionClicked listener) {
        // Removing the old buttons first keeps repeated binds from piling up duplicates. A null
        // options list leaves the group empty.
        removeAllViews();
        if (options == null) {
            return;
        }
        for (QuestionOptionModel option : options) {
            RadioButton button = new RadioButton(getContext());
            button.setText(option.DisplayValue);
            // The answer is text, so the int Value is turned into a string before comparing. Value
            // 3 checks its button only when the answer is "3", and a null answer checks none.
            button.setChecked(String.valueOf(option.Value).equals(answer));
            // The lambda captures this loop's option, so each button reports its own Value.
            button.setOnClickListener(view -> listener.onCheckedChanged(option.Value));
            addView(button);
        }
    }
}
