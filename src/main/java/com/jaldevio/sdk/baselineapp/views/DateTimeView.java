/*
 * Lays out a question, its error line and one or two answer fields, stacked vertically, and sends
 * picker results to listeners set by the owner. setViewType decides which stored answer the date
 * field shows and whether the time field is visible. Each answer setter and setViewType redraws
 * through showAnswers, so the order in which bindings arrive does not change the result. Tapping
 * the date field opens a date picker, and its result goes to the year, year-month or date listener
 * depending on the view type. Tapping the time field opens a time picker for the time listener.
 */
package com.jaldevio.sdk.baselineapp.views;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.YearMonthInterface;
import com.jaldevio.sdk.baselineapp.utils.StringUtils;

import java.util.Calendar;

/**
 * A date and time question: its text, its error, and the answer as one or two fields that open a
 * picker when tapped. View types: 1 time, 2 date, 3 date and time, 4 year, 5 year and month.
 */
public class DateTimeView extends LinearLayout {
    private final TextView question;
    private final TextView hint;
    private final TextView date;
    private final TextView time;
    private int viewType = 3;
    private boolean twentyFourHour = true;
    private String dateAnswer;
    private String yearAnswer;
    private String yearMonthAnswer;
    private DatePickerDialog.OnDateSetListener dateListener;
    private TimePickerDialog.OnTimeSetListener timeListener;
    private YearMonthInterface yearListener;
    private YearMonthInterface yearMonthListener;

    public DateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        question = new TextView(context);
        hint = new TextView(context);
        date = new TextView(context);
        time = new TextView(context);
        addView(question);
        addView(hint);
        addView(date);
        addView(time);
        date.setOnClickListener(view -> pickDate());
        time.setOnClickListener(view -> {
            Calendar now = Calendar.getInstance();
            // Opens at the current hour and minute, not at the stored answer. The clock style is
            // read from twentyFourHour at the moment of the tap.
            new TimePickerDialog(getContext(), timeListener, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), twentyFourHour).show();
        });
    }

    private void pickDate() {
        Calendar now = Calendar.getInstance();
        // The date picker opens on today. The year-month listener gets the month as
        // DatePickerDialog gives it, counted from zero, so March arrives as 2.
        new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            if (viewType == 4) {
                yearListener.setYear(year);
            } else if (viewType == 5) {
                yearMonthListener.setYearMonth(year, month);
            } else {
                dateListener.onDateSet(picker, year, month, day);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void onDateSet(DatePickerDialog.OnDateSetListener listener) {
        dateListener = listener;
    }

    public void onTimeSet(TimePickerDialog.OnTimeSetListener listener) {
        timeListener = listener;
    }

    public void onYearSet(YearMonthInterface listener) {
        yearListener = listener;
    }

    public void onYearMonthSet(YearMonthInterface listener) {
        yearMonthListener = listener;
    }

    public void setQuestion(String text) {
        question.setText(StringUtils.fromHtmlToSpannable(text));
    }

    /**
     * Shows the error under the question; null hides it.
     */
    public void setHint(Spanned error) {
        hint.setText(error);
        hint.setVisibility(error == null ? View.GONE : View.VISIBLE);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        showAnswers();
    }

    public void setDateAnswer(String answer) {
        dateAnswer = answer;
        showAnswers();
    }

    public void setYearAnswer(String answer) {
        yearAnswer = answer;
        showAnswers();
    }

    public void setYearMonthAnswer(String answer) {
        yearMonthAnswer = answer;
        showAnswers();
    }

    public void setTimeAnswer(String answer) {
        // Written straight to the field, not through showAnswers, because the time text does not
        // depend on the view type.
        time.setText(answer);
    }

    public void setTwentyFourHourFormat(String format) {
        // Any format other than exactly "24", null included, gives a 12-hour picker. Only time
        // pickers opened after this call use it.
        twentyFourHour = "24".equals(format);
    }

    /**
     * Not needed: the answers come formatted.
     */
    public void setFormatDate(String format) {
    }

    public void setFormatTime(String format) {
    }

    private void showAnswers() {
        // Type 4 shows yearAnswer, type 5 shows yearMonthAnswer, and every other type shows
        // dateAnswer. With type 1 the date text is still set, but the next line hides the field.
        date.setText(viewType == 4 ? yearAnswer : viewType == 5 ? yearMonthAnswer : dateAnswer);
        date.setVisibility(viewType == 1 ? View.GONE : View.VISIBLE);
        // Time shows only for types 1 and 3, so a date, year or year-month question hides it.
        time.setVisibility(viewType == 1 || viewType == 3 ? View.VISIBLE : View.GONE);
    }
}
