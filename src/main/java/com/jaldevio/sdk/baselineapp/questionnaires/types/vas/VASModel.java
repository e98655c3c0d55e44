/*
 * Keeps a slider question's answer as text in the session and mirrors it in observable fields that
 * the layout binds to. The constructor takes its display settings from the question's
 * configurations and restores the slider from any saved answer. A move made by the user stores the
 * new value, and onClear stores an empty answer. The clear control shows only for questions that
 * are not required, and only once there is an answer.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.vas;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.Configuration;
import com.jaldevio.sdk.db.model.GeneralSettings;

/**
 * A visual analogue scale: the answer is the slider's position, 0 to 100, once it is moved.
 */
public class VASModel extends QuestionModel implements SeekBar.OnSeekBarChangeListener {
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableBoolean showClear = new ObservableBoolean(false);
    private GeneralSettings settings = new GeneralSettings();

    public VASModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface callback) {
        super(context, questionAnswerSession, languageId, callback);
        // If several configurations carry GeneralSettings, the last one wins. If none does, the
        // default GeneralSettings created with the field stay in use.
        for (Configuration configuration : questionAnswerSession.getQuestion().Configurations) {
            if (configuration.GeneralSettings != null) {
                settings = configuration.GeneralSettings;
            }
        }
        // An empty answer means not answered yet, so progress stays 0 and clear stays hidden. A
        // saved "42" sets progress to 42. parseInt throws on saved text that is not a whole
        // number.
        if (!getAnswer().isEmpty()) {
            progress.set(Integer.parseInt(getAnswer()));
            // Clearing is only offered when the question is optional, because clearing leaves it
            // unanswered.
            showClear.set(!questionAnswerSession.getQuestion().IsRequired);
        }
    }

    @Bindable
    public boolean getShowValue() {
        return settings.ShowScore;
    }

    @Bindable
    public String getMinLabel() {
        return LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.getQuestion().MinValueLabel);
    }

    @Bindable
    public String getMaxLabel() {
        return LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.getQuestion().MaxValueLabel);
    }

    /**
     * LinearLayout.HORIZONTAL or VERTICAL.
     */
    @Bindable
    public int getOrientation() {
        // A null Orientation falls back to horizontal.
        return settings.Orientation == null ? LinearLayout.HORIZONTAL : settings.Orientation;
    }

    @Bindable
    public boolean getIsSimple() {
        return settings.IsSimple;
    }

    /**
     * Puts the slider back to 0 and stores an empty answer, which the constructor also reads as
     * unanswered.
     */
    public void onClear() {
        progress.set(0);
        showClear.set(false);
        setAnswer("");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // Only moves by the user are stored. Progress changes made by code, such as the binding
        // setting progress, report fromUser as false and so write no answer back.
        if (fromUser) {
            progress.set(value);
            showClear.set(!questionAnswerSession.getQuestion().IsRequired);
            setAnswer(String.valueOf(value));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
