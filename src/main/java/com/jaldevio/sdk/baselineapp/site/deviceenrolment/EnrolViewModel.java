package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.db.model.CapturePointOption;

import java.util.List;

/**
 * One capture point of the enrolment form: its title, the answer given and the error shown with
 * it. Most kinds hold one answer, as text.
 */
public abstract class EnrolViewModel extends BaseObservable {

    public String id;
    public String title;
    public ObservableField<String> answer = new ObservableField<>("");
    public ObservableField<String> error = new ObservableField<>();

    protected final Context context;
    protected Integer minimumLength;
    protected Integer maximumLength;
    protected Integer minimumLengthNumeric;
    protected Integer maximumLengthNumeric;
    protected boolean canBeInPast;
    public boolean showAsDropDown;
    protected List<CapturePointOption> options;
    private boolean isRequired;

    EnrolViewModel(Context context) {
        this.context = context;
    }

    public void populate(String id, String title, String description, Integer minimumLength, Integer maximumLength,
                         Integer minimumLengthNumeric, Integer maximumLengthNumeric, boolean isRequiredDuringEnrolment,
                         boolean isPII, boolean canBeInPast, boolean showAsDropDown, List<CapturePointOption> options) {
        this.id = id;
        this.title = title;
        this.minimumLength = minimumLength;
        this.maximumLength = maximumLength;
        this.minimumLengthNumeric = minimumLengthNumeric;
        this.maximumLengthNumeric = maximumLengthNumeric;
        this.isRequired = isRequiredDuringEnrolment;
        this.canBeInPast = canBeInPast;
        this.showAsDropDown = showAsDropDown;
        this.options = options;
    }

    /**
     * The answers given, none while the field is empty.
     */
    public String[] getAnswers() {
        return answer.get().isEmpty() ? new String[0] : new String[]{answer.get()};
    }

    public void setAnswers(String[] answers) {
        answer.set(answers.length == 0 ? "" : answers[0]);
    }

    /**
     * The layout that shows this kind of capture point; its variable is model.
     */
    abstract int getLayoutId();

    /**
     * What is wrong with a given (non-empty) answer, or null.
     */
    String check(String answer) {
        return null;
    }

    /**
     * What is wrong with the answers, or null: a required one missing, or what check finds.
     */
    String validate() {
        if (getAnswers().length == 0) {
            return isRequired ? context.getString(R.string.capture_point_required, title) : null;
        }
        return check(answer.get());
    }

    /**
     * The error for a value below min or above max (each may be null for no limit), or null.
     */
    String range(double value, Integer min, Integer max, int belowMessage, int aboveMessage) {
        if (min != null && value < min) {
            return context.getString(belowMessage, title, min);
        }
        if (max != null && value > max) {
            return context.getString(aboveMessage, title, max);
        }
        return null;
    }
}
