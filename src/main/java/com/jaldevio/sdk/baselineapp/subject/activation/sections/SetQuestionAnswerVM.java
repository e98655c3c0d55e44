/*
 * Backs the screen where a subject picks a security question from a dialog and types an answer.
 * onCreateVM loads the question list from the data layer and shows a placeholder in the picker,
 * the dialog's click callback stores the chosen question, and onClickDone checks both fields, logs
 * analytics and asks the data layer to save them. When the data layer reports success through the
 * listener registered in onResumeVM, the navigator is told, subject data is submitted, and two
 * alarms are scheduled if site mode has never been opened. A non-null subjectId selects the
 * per-subject overloads of the save, submit and sync lookups.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupNavigator;
import com.jaldevio.sdk.baselineapp.utils.AlarmScheduler;
import com.jaldevio.sdk.baselineapp.utils.ConstantsKt;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.util.LogThis;

import org.joda.time.DateTime;

public class SetQuestionAnswerVM extends BaseViewModel<ActivationDataLayer, SubjectSetupNavigator> implements DialogInterface.OnClickListener {

    public SetQuestionAnswerVM(Context context, SubjectSetupNavigator navigator) {
        super(context, navigator);
        // The placeholder text is also the marker onClickDone compares against to detect that no
        // question was picked, so it is read here before onCreateVM uses it.
        noSelection = context.getString(R.string.select_question);

    }

    /**
     * Used when a specific subject is being set up; with the other constructor subjectId stays
     * null and every branch below falls back to the data layer's overloads without a subject.
     */
    public SetQuestionAnswerVM(Context context, SubjectSetupNavigator navigator, String subjectId) {
        super(context, navigator);
        noSelection = context.getString(R.string.select_question);
        this.subjectId = subjectId;
    }

    /**
     * Null means the default subject; onResumeVM and onClickDone check it to choose between
     * overloads.
     */
    private String subjectId = null;

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
        String[] questions = getDataLayer().getSecurityQuestions();
        // Copied into a CharSequence array because AlertDialog.Builder.setItems takes
        // CharSequence[]; the dialog's row index maps straight back into this array in onClick.
        questionArray = new CharSequence[questions.length];
        System.arraycopy(questions, 0, questionArray, 0, questions.length);
        // Starting on the placeholder makes onClickDone reject submission until a real question is
        // chosen.
        selectedQuestion.set(noSelection);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Runs after setQuestionAndAnswer succeeds; the Boolean it receives is not read.
        getDataLayer().listenSetQuestionAnswerSuccess(aBoolean -> {

            getNavigator().onDataComplete();

            if (subjectId == null)
                getDataLayer().submitSubjectData();
            else getDataLayer().submitSubjectData(subjectId);

            getNavigator().onSubjectQnASet();

            // A null SiteModeLastClicked on the synced subject means site mode was never opened,
            // so two alarms are set relative to now: with now at 10:00:00 they fall at 10:01:00
            // and 10:05:00.
            if ((subjectId == null ? getDataLayer().getSubjectSync() : getDataLayer().getSubjectSync(subjectId)).SiteModeLastClicked == null) {
                // They haven't yet clicked into site mode
                DateTime alarmTime = new DateTime().plusMinutes(1);
                DateTime alarmTime2 = new DateTime().plusMinutes(5);
                AlarmScheduler.scheduleExactAlarmToday(getContext(), alarmTime, ConstantsKt.RC_WELCOME_MESSAGE);
                AlarmScheduler.scheduleExactAlarmToday(getContext(), alarmTime2, ConstantsKt.RC_INSTRUCTIONAL_MESSAGE);
                LogThis.i("Alarms set: " + alarmTime.toString("dd MMM yyyy HH:mm:ss") + " and " + alarmTime2.toString("dd MMM yyyy HH:mm:ss"));
            }
        });
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle bundle) {
        return new ActivationDataLayer(context);
    }

    /**
     * Text shown in the question picker; it holds either noSelection or an entry copied from
     * questionArray.
     */
    public ObservableField<String> selectedQuestion = new ObservableField<>("");


    /**
     * Answer text; an empty string makes onClickDone stop with an error.
     */
    public ObservableField<String> answer = new ObservableField<>("");

    private CharSequence[] questionArray;

    private String noSelection;

    /**
     * Builds a themed list dialog of the questions with this view model as its click listener, so
     * onClick receives the tapped index.
     */
    public void onClickSecurityQuestion(View view) {
        Activity activity = getNavigator().getActivity();
        ContextThemeWrapper themedContext = new ContextThemeWrapper(
                activity, R.style.AlertDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
        builder.setTitle(getContext().getString(R.string.security_question)).setItems(questionArray, this).create().show();
    }


    public void onClickDone(View view) {
        // The answer is checked before the question, so when both are missing only the answer
        // error is shown.
        if (answer.get().isEmpty()) {
            getNavigator().showUIError(R.string.must_provide_security_answer);
            return;
        }

        // Equality with the placeholder text is how a missing choice is detected.
        if (selectedQuestion.get().equals(noSelection)) {
            getNavigator().showUIError(R.string.must_select_security_question);
            return;
        }

        // Both analytics events are logged before the save is requested, independent of its
        // outcome.
        AnalyticsHelper.getInstance(getContext()).logEvent(
                AnalyticsEvent.SUBJECT_ENROLMENT_SECURITY_QUESTION,
                new AnalyticObject(AnalyticsParam.SECURITY_QUESTION, selectedQuestion.get())
        );

        AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_ENROLMENT_ACTIVATION_END);

        // The rest of the flow continues in the success listener registered by onResumeVM, not
        // here.
        if (subjectId == null)
            getDataLayer().setQuestionAndAnswer(selectedQuestion.get(), answer.get());
        else
            getDataLayer().setQuestionAndAnswer(selectedQuestion.get(), answer.get(), subjectId);

    }

    public void setSelectedQuestion(String question) {
        selectedQuestion.set(question);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, valid for questionArray because the dialog was built
        // from that array.
        setSelectedQuestion(questionArray[which].toString());
    }

}
