/*
 * Turns one stored answer into the text shown on a questionnaire review page, and reports a tap on
 * that row. getAnswerSpanned picks a rendering by the question's SupportedQuestionType: yes or no
 * for booleans, the option's display text for select, VRS and NRS types, a score or "answered" for
 * VAS, a value with a unit for temperature and dimension, and a formatted date or time for
 * date-time answers. Option lists are rebuilt on each call from the question's data, with NRS
 * points built as in NRSModel. onReviewQuestionSelected passes the question's global identifier to
 * the callback and logs an analytics event.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.review;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.TimeDateDisplayParams;
import com.jaldevio.sdk.baselineapp.questionnaires.types.select.QuestionOptionModel;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.baselineapp.utils.StringUtils;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.SupportedQuestionType;
import com.jaldevio.sdk.core.datalayer.questionnaire.displayparam.NrsDisplayParams;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.core.util.TimeUtil;
import com.jaldevio.sdk.db.model.Configuration;
import com.jaldevio.sdk.db.model.DateTimeSettings;
import com.jaldevio.sdk.db.model.QuestionOption;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReviewModel extends BaseObservable {
    private final Context context;
    private final QuestionAnswerSession questionAnswerSession;
    /**
     * Receives the tapped question's global identifier.
     */
    private final ReviewModelCallback reviewModelCallback;
    private final String languageId;

    public ReviewModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, ReviewModelCallback reviewModelCallback) {
        this.questionAnswerSession = questionAnswerSession;
        this.languageId = languageId;
        this.context = context;
        this.reviewModelCallback = reviewModelCallback;
    }

    /**
     * Bound as a click handler, and the view argument is not read. The callback runs before the
     * analytics event, which records the question type and the current time.
     */
    public void onReviewQuestionSelected(View view) {
        reviewModelCallback.reviewQuestionClicked(questionAnswerSession.getQuestion().QuestionGlobalIdentifier);
        AnalyticsHelper.getInstance(context).logEvent(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_REVIEW_CHANGE_ANSWER,
                new AnalyticObject(AnalyticsParam.QUESTION_TYPE, questionAnswerSession.getQuestion().QuestionType),
                new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()));
    }

    @Bindable
    public Spanned getAnswerSpanned() {
        final String answer = questionAnswerSession.getQuestionAnswer().Answer;
        // Built up front because several cases fall back to it.
        SpannableString notAnsweredSpannable = new SpannableString(context.getString(R.string.not_answered));
        // A null or empty answer returns here for every type, so the cases below can assume a
        // non-empty string.
        if (answer == null || answer.isEmpty()) {
            return notAnsweredSpannable;
        }
        switch (getSupportedQuestionType()) {
            case BOOLEAN:
                // Boolean answers are stored as "1" or "0"; any other string shows invalid_answer.
                switch (answer) {
                    case "1":
                        return new SpannableString(context.getString(R.string.yes));
                    case "0":
                        return new SpannableString(context.getString(R.string.no));
                    default:
                        return new SpannableString(context.getString(R.string.invalid_answer));
                }

            case SELECT_RADIO_BUTTON:
            case SELECT_MULTIPLE_CHOICE:
            case SELECT_DROPDOWN:
            case SELECT: {

                // The answer must be the option's integer Value, because parseInt throws
                // NumberFormatException on other text.
                final int value = Integer.parseInt(answer);
                final List<QuestionOptionModel> questionOptionModels = new ArrayList<>();
                final List<QuestionOption> questionOptions = questionAnswerSession.getQuestion().QuestionOptions;
                if (questionOptions != null && questionOptions.size() > 0) {
                    for (QuestionOption option : questionOptions) {
                        questionOptionModels.add(new QuestionOptionModel(option.Id, option.Value, LanguageUtil.getContentFromTranslation(languageId, option.OptionText), option.Rank));
                    }
                    Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
                }
                // After sorting by Rank, the first option with a matching Value wins; answer "2"
                // returns the display text of the option whose Value is 2.
                for (QuestionOptionModel option : questionOptionModels) {
                    if (option.Value == value) {
                        return option.DisplayValue;
                    }
                }
            }
            // Reached when no option matches the stored value, including when the question has no
            // options.
            return notAnsweredSpannable;
            case VRS_SCALE: {
                // Same lookup as the select types: the stored integer Value is matched against the
                // Rank-sorted options.
                final int value = Integer.parseInt(answer);
                final List<QuestionOptionModel> questionOptionModels = new ArrayList<>();
                final List<QuestionOption> questionOptions = questionAnswerSession.getQuestion().QuestionOptions;
                if (questionOptions != null && questionOptions.size() > 0) {
                    for (QuestionOption option : questionOptions) {
                        questionOptionModels.add(new QuestionOptionModel(option.Id, option.Value, LanguageUtil.getContentFromTranslation(languageId, option.OptionText), option.Rank));
                    }
                    Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
                }
                for (QuestionOptionModel option : questionOptionModels) {
                    if (option.Value == value) {
                        return option.DisplayValue;
                    }
                }
            }
            return notAnsweredSpannable;
            case NRS_SCALE: {
                final int value = Integer.parseInt(answer);

                final List<QuestionOptionModel> questionOptionModels = new ArrayList<>();

                // Rebuilds the point list as NRSModel does: points 1 to N from the first
                // configuration's limit or from DisplayParameters MaxValue, then stored options.
                // Example: limit 10 and answer "7" shows "7", unless a stored option with Value 7
                // supplies its translated text.
                if (questionAnswerSession.getQuestion().Configurations != null && !questionAnswerSession.getQuestion().Configurations.isEmpty() && questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings != null
                        && questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings.PlausibleUpperLimit != null) {
                    for (int i = 0; i < questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings.PlausibleUpperLimit; i++) {
                        int pointValue = i + 1;
                        questionOptionModels.add(new QuestionOptionModel(null, pointValue, String.valueOf(pointValue), i));
                    }
                    Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
                } else if (questionAnswerSession.getQuestion().DisplayParameters != null) {
                    final NrsDisplayParams nrsDisplayParams = new Gson().fromJson(questionAnswerSession.getQuestion().DisplayParameters, NrsDisplayParams.class);
                    if (nrsDisplayParams != null) {
                        for (int i = 0; i < nrsDisplayParams.MaxValue; i++) {
                            int pointValue = i + 1;
                            questionOptionModels.add(new QuestionOptionModel(null, pointValue, String.valueOf(pointValue), i));
                        }
                        Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
                    }
                }

                final List<QuestionOption> questionOptions = questionAnswerSession.getQuestion().QuestionOptions;

                if (questionOptions != null && questionOptions.size() > 0) {
                    if (questionOptionModels.isEmpty()) {
                        for (final QuestionOption option : questionOptions) {
                            // Each Rank must be no greater than the number of options already
                            // added, or add throws IndexOutOfBoundsException.
                            questionOptionModels.add(option.Rank, new QuestionOptionModel(option.Id, option.Value, LanguageUtil.getContentFromTranslation(languageId, option.OptionText), option.Rank));
                        }
                        Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
                    } else {
                        for (final QuestionOption option : questionOptions) {
                            // Replaces the generated point at index Value - 1, so Value 7 replaces
                            // index 6; a Value outside 1 to N throws.
                            questionOptionModels.set(option.Value - 1, new QuestionOptionModel(option.Id, option.Value, LanguageUtil.getContentFromTranslation(languageId, option.OptionText), option.Rank));
                        }
                    }
                }

                for (QuestionOptionModel option : questionOptionModels) {
                    if (option.Value == value) {
                        return option.DisplayValue;
                    }
                }
            }
            return notAnsweredSpannable;
            case VAS_SCALE:
                final String vasValue = questionAnswerSession.getQuestionAnswer().Answer;
                // Without a first configuration with GeneralSettings, or if its ShowScore is off,
                // only "answered" is shown, never the score.
                if (!questionAnswerSession.getQuestion().Configurations.isEmpty()
                        && questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings != null
                        && questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings.ShowScore) {
                    // With ShowScore on, the stored score itself is shown, rendered from HTML.
                    return StringUtils.fromHtmlToSpannable(vasValue);
                }
                return (vasValue != null && !vasValue.isEmpty()) ? StringUtils.fromHtmlToSpannable(context.getString(R.string.answered)) : StringUtils.fromHtmlToSpannable(context.getString(R.string.not_answered));
            case TEMPERATURE:
            case DIMENSION: {
                String metric = "";
                // Every configuration is scanned and the last one with MeasurementSettings sets
                // the unit. Metric 0 to 3 pick the degrees_c, degrees_f, mm and cm strings, and
                // any other code keeps the unit from an earlier configuration, or an empty one.
                for (int i = 0; i < questionAnswerSession.getQuestion().Configurations.size(); i++) {
                    Configuration configuration = questionAnswerSession.getQuestion().Configurations.get(i);

                    if (configuration.MeasurementSettings != null) {
                        switch (configuration.MeasurementSettings.Metric) {
                            case 0:
                                metric = context.getString(R.string.degrees_c);
                                break;
                            case 1:
                                metric = context.getString(R.string.degrees_f);
                                break;
                            case 2:
                                metric = context.getString(R.string.mm);
                                break;
                            case 3:
                                metric = context.getString(R.string.cm);
                                break;
                        }
                    }
                }
                // Answer and unit fill the reviewpage_dimension_format resource; answer "37" with
                // Metric 0 passes "37" and the degrees_c string.
                return StringUtils.fromHtmlToSpannable(context.getString(R.string.reviewpage_dimension_format, answer, metric));
            }
            case DATE_TIME: {
                if (questionAnswerSession.getQuestion().Configurations != null && !questionAnswerSession.getQuestion().Configurations.isEmpty() && questionAnswerSession.getQuestion().Configurations.get(0).DateTimeSettings != null) {
                    final DateTimeSettings dateTimeSettings = questionAnswerSession.getQuestion().Configurations.get(0).DateTimeSettings;
                    // Stored answers are parsed with the capture_gateway_date_time pattern, which
                    // is also the display pattern when DateFormat is empty.
                    final Date date = TimeUtil.dateTimeToDate(answer, context.getString(R.string.capture_gateway_date_time));
                    String format = (dateTimeSettings.DateFormat == null || dateTimeSettings.DateFormat.isEmpty()) ? context.getString(R.string.capture_gateway_date_time) : dateTimeSettings.DateFormat;
                    String timeFormat = "24";
                    // TimeHourStyle 0 means 12-hour; 1 and any other value mean 24-hour.
                    switch (dateTimeSettings.TimeHourStyle) {
                        case 1:
                            timeFormat = "24";
                            break;
                        case 0:
                            timeFormat = "12";
                            break;
                    }

                    // Metric 3 shows date and time, metric 1 shows time only
                    switch (dateTimeSettings.Metric) {
                        // Any Metric other than 3 or 1 keeps the date pattern as chosen above.
                        case 3:
                            format += " HH:mm";
                            break;
                        case 1:
                            if (timeFormat.equals("24")) {
                                format = "HH:mm";
                            } else {
                                format = "hh:mma";
                            }
                            break;
                    }
                    // Converts the hour and minute tokens to the chosen style. Example: DateFormat
                    // "dd/MM/yyyy", Metric 3 and 12-hour style turn "dd/MM/yyyy HH:mm" into
                    // "dd/MM/yyyy hh:mma"; the month token MM is untouched because the replacement
                    // is case-sensitive.
                    if (timeFormat.equals("24")) {
                        format = format.replace("hh", "HH").replace("mma", "mm");
                    } else {
                        format = format.replace("HH", "hh").replace("mm", "mma");
                    }
                    // Formats in the device's default locale.
                    String dateString = new SimpleDateFormat(format, Locale.getDefault()).format(date);
                    if (dateString != null)
                        return new SpannableString(dateString);

                } else {
                    // Without DateTimeSettings, JSON DisplayParameters is used; parameters that
                    // are absent or parse to null fall back to a default TimeDateDisplayParams.
                    TimeDateDisplayParams parsedDisplayParameters;
                    if (questionAnswerSession.getQuestion().DisplayParameters != null) {
                        parsedDisplayParameters = new Gson().fromJson(questionAnswerSession.getQuestion().DisplayParameters, TimeDateDisplayParams.class);
                        if (parsedDisplayParameters == null)
                            parsedDisplayParameters = new TimeDateDisplayParams();
                    } else
                        parsedDisplayParameters = new TimeDateDisplayParams();

                    final Date date = TimeUtil.dateTimeToDate(answer, context.getString(R.string.capture_gateway_date_time));
                    String format = (parsedDisplayParameters.DateFormat == null || parsedDisplayParameters.DateFormat.isEmpty()) ? context.getString(R.string.capture_gateway_date_time) : parsedDisplayParameters.getDateFormat();
                    String timeFormat = parsedDisplayParameters.getTwentyFourHourFormat();

                    // Behaviour 1 is time, 2 is date, 3 is date and time
                    switch (parsedDisplayParameters.Behaviour) {
                        // Behaviours 3 and 2 use fixed day/month/year patterns that override
                        // DateFormat, and Behaviour 3 always shows 24-hour time; any other
                        // Behaviour keeps DateFormat or the default pattern.
                        case 3:
                            format = "dd/MM/yyyy HH:mm";
                            break;
                        case 1:
                            if (timeFormat.equals("24")) {
                                format = "HH:mm";
                            } else {
                                format = "hh:mma";
                            }
                            break;
                        case 2:
                            format = "dd/MM/yyyy";
                            break;
                    }

                    String dateString = new SimpleDateFormat(format, Locale.getDefault()).format(date);
                    if (dateString != null)
                        return new SpannableString(dateString);

                }
                return new SpannableString(context.getString(R.string.invalid_answer));
            }
            default:
                // Any other type shows the stored answer rendered from HTML.
                return StringUtils.fromHtmlToSpannable(answer);
        }
    }

    @Bindable
    public Spanned getQuestionText() {
        // The question text is translated for languageId and rendered from HTML.
        return StringUtils.fromHtmlToSpannable(LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.getQuestion().QuestionContent));
    }

    private SupportedQuestionType getSupportedQuestionType() {
        // Maps the raw QuestionType to the enum that getAnswerSpanned switches on.
        return SupportedQuestionType.get(questionAnswerSession.getQuestion().QuestionType);
    }
}
