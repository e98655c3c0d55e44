/*
 * Backs one questionnaire question whose answer is a date, a time, both, a year or a
 * year-and-month, stored as a single string in the fixed capture_gateway_date_time pattern. The
 * constructor takes the display mode and patterns from the first configuration's DateTimeSettings
 * when present, or else from JSON display parameters parsed into TimeDateDisplayParams. Picker
 * callbacks and the year setters write the answer, and the bindable getters parse it back and
 * reformat it with dateFormat or clockFormat. Both picker callbacks also save a start-date
 * question's answer in shared preferences, and hasLocalErrors reads it back to reject other
 * answers that fall before it.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.datetime;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.baselineapp.utils.QuestionnaireExtensionsKt;
import com.jaldevio.sdk.baselineapp.utils.SharedPrefHelper;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionError;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.core.util.TimeUtil;
import com.jaldevio.sdk.db.model.DateTimeSettings;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateTimeModel extends QuestionModel
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, YearMonthInterface {

    /**
     * Shared-preferences key for the start-date answer; written by onDateSet and onTimeSet, read
     * by hasLocalErrors.
     */
    private static String START_DATE = "startDate";
    /**
     * Display mode, from Metric or Behaviour; hasLocalErrors treats 3 as a date-and-time question,
     * matching the date bit 2 plus time bit 1 in TimeDateDisplayParams.
     */
    private int displayType;
    private String dateFormat;
    /**
     * Holds "12" or "24" on the new-style path, but on the old style it is the raw ClockFormat,
     * whose default is ""; anything other than "24" selects the 12-hour clockFormat.
     */
    private String twentyFourHourFormat = "12";

    private String clockFormat;

    /**
     * Raised whenever an answer is written and the question is not required; onClear lowers it.
     */
    public ObservableBoolean showClear = new ObservableBoolean(false);

    /**
     * Last picked date and time, merged by getDateTime; each stays null until its picker fires and
     * is not reset by onClear, so a later pick merges with an earlier one.
     */
    private Calendar date;
    private Calendar time;
    /**
     * Track which parts were picked, so hasLocalErrors can flag a date-and-time answer with only
     * one part.
     */
    private boolean timeSet = false;
    private boolean dateSet = false;

    public DateTimeModel(Context context, QuestionAnswerSession session, String languageId, QuestionnairePageInterface callback) {
        super(context, session, languageId, callback);
        TimeDateDisplayParams timeDateDisplayParams;
        //Changes have been tuned to account for new and old style question models
        if (questionAnswerSession.getQuestion().Configurations != null && !questionAnswerSession.getQuestion().Configurations.isEmpty() &&
                questionAnswerSession.getQuestion().Configurations.get(0).DateTimeSettings != null) {
            // Any exception below is logged and construction goes on with only the fields already
            // assigned, so clockFormat may stay null.
            try {
                //NEW STYLE QUESTIONS
                DateTimeSettings settings = questionAnswerSession.getQuestion().Configurations.get(0).DateTimeSettings;
                this.displayType = settings.Metric;

                if (settings.DateFormat != null && !settings.DateFormat.isEmpty()) {
                    this.dateFormat = settings.DateFormat;
                } else {
                    this.dateFormat = getContext().getString(R.string.capture_gateway_date_time);
                }

                // Values other than 0 and 1 leave the default "12".
                switch (settings.TimeHourStyle) {
                    case 0:
                        twentyFourHourFormat = "12";
                        break;
                    case 1:
                        twentyFourHourFormat = "24";
                        break;
                }

                if (twentyFourHourFormat.equals("24")) {
                    clockFormat = "HH:mm";
                } else {
                    clockFormat = "hh:mma";
                }

                // Makes the hour pattern in dateFormat match the clock style, e.g. "dd/MM/yyyy
                // hh:mma" becomes "dd/MM/yyyy HH:mm" in 24-hour mode, and "HH:mm" becomes "hh:mma"
                // in 12-hour mode.
                if (twentyFourHourFormat.equals("24")) {
                    dateFormat = dateFormat.replace("hh", "HH");
                    dateFormat = dateFormat.replace("mma", "mm");
                } else {
                    dateFormat = dateFormat.replace("HH", "hh");
                    dateFormat = dateFormat.replace("mm", "mma");
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        } else {
            //OLD STYLE QUESTIONS
            if (questionAnswerSession.getQuestion().DisplayParameters != null) {
                // Gson returns null for empty JSON, so defaults are substituted below.
                timeDateDisplayParams = new Gson().fromJson(session.getQuestion().DisplayParameters, TimeDateDisplayParams.class);
                if (timeDateDisplayParams == null) {
                    timeDateDisplayParams = new TimeDateDisplayParams();
                }
            } else {
                timeDateDisplayParams = new TimeDateDisplayParams();
            }
            this.displayType = timeDateDisplayParams.Behaviour;
            // The raw ClockFormat; its default "" falls through to the 12-hour clockFormat below.
            this.twentyFourHourFormat = timeDateDisplayParams.getTwentyFourHourFormat();


            // getDateFormat applies the same hour-pattern rewrite as the new-style branch.
            if (timeDateDisplayParams.DateFormat != null && !timeDateDisplayParams.DateFormat.isEmpty()) {
                this.dateFormat = timeDateDisplayParams.getDateFormat();
            } else {
                this.dateFormat = getContext().getString(R.string.capture_gateway_date_time);
            }

            if (twentyFourHourFormat.equals("24")) {
                clockFormat = "HH:mm";
            } else {
                clockFormat = "hh:mma";
            }
        }

        // A saved answer marks both parts as set, so a restored date-and-time answer is not
        // reported as incomplete.
        if (getAnswer() != null && !getAnswer().isEmpty()) {
            showClear.set(!questionAnswerSession.getQuestion().IsRequired);
            dateSet = timeSet = true;
        }
    }

    @Override
    public void setYear(int year) {
        // Midnight on January of the given year; the day of month stays today's, which always fits
        // January's 31 days.
        Calendar set = Calendar.getInstance();
        set.set(Calendar.YEAR, year);
        set.set(Calendar.MONTH, Calendar.JANUARY);
        set.set(Calendar.HOUR_OF_DAY, 0);
        set.set(Calendar.MINUTE, 0);
        set.set(Calendar.SECOND, 0);
        set.set(Calendar.MILLISECOND, 0);
        // Stored in the fixed pattern rather than the display format, so the getters and
        // hasLocalErrors can parse it back.
        this.setAnswer(TimeUtil.convertDateToStringFormat(getContext().getString(R.string.capture_gateway_date_time), set.getTime()));
        showClear.set(!questionAnswerSession.getQuestion().IsRequired);
    }


    @Override
    public void setYearMonth(int year, int month) {
        Calendar set = Calendar.getInstance();
        set.set(Calendar.YEAR, year);
        // The first of the month, so that a day past the month's end does not roll into the next.
        set.set(Calendar.DAY_OF_MONTH, 1);
        // month is Calendar's zero-based value, e.g. 0 for January.
        set.set(Calendar.MONTH, month);
        set.set(Calendar.HOUR_OF_DAY, 0);
        set.set(Calendar.MINUTE, 0);
        set.set(Calendar.SECOND, 0);
        set.set(Calendar.MILLISECOND, 0);
        this.setAnswer(TimeUtil.convertDateToStringFormat(getContext().getString(R.string.capture_gateway_date_time), set.getTime()));
        showClear.set(!questionAnswerSession.getQuestion().IsRequired);
    }

    @Bindable
    public int getDisplayType() {
        return displayType;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Time fields are zeroed here because getDateTime takes only the day, month and year from
        // this calendar and the time from the last picked time.
        this.date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.YEAR, year);
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);

        // With no time picked yet, getDateTime keeps the current clock time in the answer.
        Date dateTime = getDateTime(date, time);
        dateSet = true;
        this.setAnswer(TimeUtil.convertDateToStringFormat(getContext().getString(R.string.capture_gateway_date_time), dateTime));
        showClear.set(!questionAnswerSession.getQuestion().IsRequired);

        // Saved so that hasLocalErrors on other questions can compare against this date.
        if (QuestionnaireExtensionsKt.isStartDateQuestion(questionAnswerSession.getQuestion())) {
            SharedPrefHelper.putString(getContext(), START_DATE, getAnswer());
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The date fields stay at today, but getDateTime reads only hour through millisecond from
        // this calendar.
        this.time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);

        Date dateTime = getDateTime(date, time);
        timeSet = true;
        this.setAnswer(TimeUtil.convertDateToStringFormat(getContext().getString(R.string.capture_gateway_date_time), dateTime));
        showClear.set(!questionAnswerSession.getQuestion().IsRequired);

        if (QuestionnaireExtensionsKt.isStartDateQuestion(questionAnswerSession.getQuestion())) {
            SharedPrefHelper.putString(getContext(), START_DATE, getAnswer());
        }
    }

    @Bindable
    public String getQuestion() {
        return LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.getQuestion().QuestionContent);
    }

    @Bindable
    public String getTimeAnswer() {
        String answer = getAnswer();
        if (answer != null && !answer.isEmpty()) {
            // Parsed from the fixed stored pattern, then reformatted for display.
            Date date = TimeUtil.dateTimeToDate(answer, getContext().getString(R.string.capture_gateway_date_time));
            return getTimeString(date);
        } else {
            return getContext().getString(R.string.default_time);

        }
    }

    @Bindable
    public String getDateAnswer() {
        String answer = getAnswer();
        if (answer != null && !answer.isEmpty()) {
            // Reformatted with dateFormat, which includes whatever hour pattern the constructor
            // gave it.
            Date date = TimeUtil.dateTimeToDate(answer, getContext().getString(R.string.capture_gateway_date_time));
            return getDateString(date);
        } else {
            return getContext().getString(R.string.default_date);

        }
    }

    @Bindable
    public String getYearAnswer() {
        String answer = getAnswer();
        if (answer != null && !answer.isEmpty()) {
            Date date = TimeUtil.dateTimeToDate(answer, getContext().getString(R.string.capture_gateway_date_time));
            // Uses the same dateFormat pattern as getDateAnswer.
            return getYearString(date);
        } else {
            return getContext().getString(R.string.choose_year);

        }
    }

    @Bindable
    public String getYearMonthAnswer() {
        String answer = getAnswer();
        if (answer != null && !answer.isEmpty()) {
            Date date = TimeUtil.dateTimeToDate(answer, getContext().getString(R.string.capture_gateway_date_time));
            // Also formatted with dateFormat, like the date and year texts.
            return getYearMonthString(date);
        } else {
            return getContext().getString(R.string.choose_year_month);

        }
    }

    @Bindable
    public String getDateFormat() {
        return dateFormat;
    }

    @Bindable
    public String getTwentyFourHourFormat() {
        return twentyFourHourFormat;
    }

    @Bindable
    public String getTimeFormat() {
        return clockFormat;
    }

    /**
     * Validates the answer: it must parse, be complete, not lie in the future and,
     * unless this is the start date question, not lie before the stored start date.
     *
     * @return the error found, or the result of the base class check
     */
    @Override
    public QuestionError hasLocalErrors() {
        // These defaults are only kept if parsing does not run; any ParseException returns at
        // once. While no start date is stored, startTime stays null and only the before-start
        // check is skipped.
        DateTime answerTime = new DateTime(0), startTime = null;
        String start = SharedPrefHelper.getString(this.getContext(), START_DATE);
        try {
            // An answer that does not match the stored pattern, such as the empty one left by
            // onClear, throws and yields INVALID_ANSWER.
            answerTime = new DateTime(new SimpleDateFormat(this.getContext().getString(R.string.capture_gateway_date_time), Locale.getDefault()).parse(this.getAnswer()));
            if (!start.isEmpty()) {
                startTime = new DateTime(new SimpleDateFormat(this.getContext().getString(R.string.capture_gateway_date_time), Locale.getDefault())
                        .parse(start));
            }
        } catch (ParseException e) {
            return new QuestionError(getQuestionId(), getSupportedQuestionType(), "INVALID_ANSWER");
        }

        // A date-and-time question is incomplete while only one of its two parts is set
        if (displayType == 3 && (dateSet || timeSet) && !(dateSet && timeSet)) {
            return new QuestionError(getQuestionId(), getSupportedQuestionType(), "INVALID_ANSWER");
        }

        // The future check runs first and also applies to the start-date question itself.
        if (answerTime.isAfterNow()){
            return new QuestionError(getQuestionId(), getSupportedQuestionType(), this.getContext().getString(R.string.date_time_future));
        } else if (!QuestionnaireExtensionsKt.isStartDateQuestion(questionAnswerSession.getQuestion())) {
            // An answer equal to the epoch is rejected for every question except the start-date
            // one.
            if (answerTime.equals(new DateTime(0))) {
                return new QuestionError(getQuestionId(), getSupportedQuestionType(), "INVALID_ANSWER");
            } else if (startTime != null && answerTime.isBefore(startTime)) {
                return new QuestionError(getQuestionId(), getSupportedQuestionType(), this.getContext().getString(R.string.date_time_before_edit));
            } else {
                return super.hasLocalErrors();
            }
        } else {
            return super.hasLocalErrors();
        }
    }

    /**
     * Formats with clockFormat, so 14:05 shows as "14:05" with "HH:mm" or as "02:05PM" with
     * "hh:mma" in an English locale.
     */
    private String getTimeString(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(clockFormat, Locale.getDefault());
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(date);
        } else {
            return getContext().getString(R.string.default_time);
        }
    }

    private String getDateString(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(date);
        } else {
            return getContext().getString(R.string.default_date);
        }
    }

    private String getYearString(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        if (simpleDateFormat != null) {

            return simpleDateFormat.format(date);
        } else {
            return getContext().getString(R.string.default_date);
        }
    }

    private String getYearMonthString(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        if (simpleDateFormat != null) {

            return simpleDateFormat.format(date);
        } else {
            return getContext().getString(R.string.default_date);
        }
    }

    /**
     * With the answer empty, the getters return their placeholder texts and hasLocalErrors fails
     * to parse, returning INVALID_ANSWER.
     */
    public void onClear() {
        showClear.set(false);
        setAnswer("");
        timeSet = dateSet = false;
        // Refresh the bound answer texts
        notifyPropertyChanged(BR.timeAnswer);
        notifyPropertyChanged(BR.dateAnswer);
        notifyPropertyChanged(BR.yearAnswer);
        notifyPropertyChanged(BR.yearMonthAnswer);
    }

    /**
     * Starts from the current moment and overwrites the day, month and year from date and the hour
     * through millisecond from time; a null argument leaves the current values for its fields, so
     * a picked day with no picked time keeps the current hour, minute, second and millisecond.
     */
    private Date getDateTime(Calendar date, Calendar time) {
        Calendar set = Calendar.getInstance();
        if (date != null) {
            set.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
            set.set(Calendar.MONTH, date.get(Calendar.MONTH));
            set.set(Calendar.YEAR, date.get(Calendar.YEAR));
        }

        if (time != null) {
            set.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            set.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
            set.set(Calendar.SECOND, time.get(Calendar.SECOND));
            set.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND));
        }

        return set.getTime();
    }
}
