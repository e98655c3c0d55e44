package com.jaldevio.sdk.baselineapp.subject.home

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.content.ContextCompat

import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper
import com.jaldevio.sdk.baselineapp.utils.HAE_GLOBAL_ID
import com.jaldevio.sdk.baselineapp.utils.start
import com.jaldevio.sdk.baselineapp.utils.end
import com.jaldevio.sdk.baselineapp.utils.getQuestionnaireStatusBetweenDates
import com.jaldevio.sdk.baselineapp.utils.VisitWindow
import com.jaldevio.sdk.core.CoreDataLayer
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionnaireStatus
import com.jaldevio.sdk.core.datalayer.study.QuestionnaireResumeStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.Objects

/**
 * View Model for an individual Questionnaire item in the pending questionnaire list
 */
class NotificationQuestionItemVM(private val context: Context, private val navigator: HomeNavigator, id: String, questionnaireName: String, private val dataLayer: SubjectDataLayer,
                                 window: VisitWindow?) : BaseObservable() {

    //<editor-fold desc="Observables">
    var id: ObservableField<String> = ObservableField(id)
    var questionnaireName: ObservableField<String> = ObservableField(questionnaireName)
    var questionnaireStatus: ObservableField<String> = ObservableField("")
    val window: ObservableField<VisitWindow> = ObservableField(window)

    // Colour resource of the status text
    val statusColour = ObservableInt()

    /**
     * Resolves the colour resource held in statusColour to a colour int on every read.
     * statusColour must already hold a valid colour resource, which init guarantees.
     */
    @get:Bindable
    val colour: Int
        get() = ContextCompat.getColor(context, statusColour.get())
    //</editor-fold>

    //<editor-fold desc="Creation">
    init {
        // Set before the asynchronous status lookup, so colour resolves even while no status has
        // arrived.
        statusColour.set(R.color.QuestionnaireList_ToDoColor)
        refreshQuestionnaireStatus()
    }
    //</editor-fold>

    //<editor-fold desc="Action Logic">

    /**
     * Updates the VM observables based on the current status of the Questionnaire
     */
    fun refreshQuestionnaireStatus() {
        // The questionnaire with this fixed global id has no tracked status. It always shows empty
        // status text and the to-do colour.
        val introId = CoreDataLayer.getQuestionnaireIdFromGlobalId(context, HAE_GLOBAL_ID)
        //The status of this questionnaire is not tracked, show no status
        if (Objects.equals(introId, id.get())) {
            questionnaireStatus.set("")
            statusColour.set(R.color.QuestionnaireList_ToDoColor)
        } else {
            val questionnaire = dataLayer.getQuestionnaireById(id.get())
            // The subscription is handed to dataLayer.register rather than kept here. Status is
            // read between the visit window's start and end, and with no window both bounds are 0.
            dataLayer.register(
                    questionnaire.getQuestionnaireStatusBetweenDates(context, window.get()?.start() ?: 0, window.get()?.end() ?: 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<QuestionnaireStatus> {

                                // observeOn puts this on the main thread, so the observable
                                // updates reach bound views from the UI thread. A null or other
                                // status falls to the else branch, which shows to-do text and
                                // colour.
                                override fun accept(status: QuestionnaireStatus?) {
                                    when (status) {
                                        QuestionnaireStatus.TODO -> {
                                            questionnaireStatus.set(context.getString(R.string.to_do))
                                            statusColour.set(R.color.QuestionnaireList_ToDoColor)
                                            return
                                        }
                                        QuestionnaireStatus.IN_PROGRESS -> {
                                            questionnaireStatus.set(context.getString(R.string.in_progress))
                                            statusColour.set(R.color.QuestionnaireList_InProgressColor)
                                            return
                                        }
                                        else -> {
                                            questionnaireStatus.set(context.getString(R.string.to_do))
                                            statusColour.set(R.color.QuestionnaireList_ToDoColor)
                                        }
                                    }
                                }
                            }))
        }
    }

    /**
     * Branching compares the displayed localised text, so the strings set in
     * refreshQuestionnaireStatus must match these resources. Until the first status arrives the
     * text is still empty, so a click then takes the empty-status branch.
     */
    fun onQuestionClicked() {
        AnalyticsHelper.getInstance(context).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_NOTIFICATION_QUESTION_CLICKED)
        val status = questionnaireStatus.get()
        if (status == context.getString(R.string.in_progress)) {
            //Override default resume option
            when (dataLayer.getStudyQuestionnaireResumeStatus()) {
                //Ask user if they would like to resume a questionnaire in progress
                QuestionnaireResumeStatus.RESUME_OPTION -> {
                    // Both buttons share this listener. Only the negative (restart) button clears
                    // the saved session first, and either button then opens the questionnaire.
                    val listener = DialogInterface.OnClickListener { _, button ->
                        when (button) {
                            // Restart Questionnaire: clear the saved session first
                            DialogInterface.BUTTON_NEGATIVE -> notifyAndClearQuestionnaireData()
                        }
                        navigator.questionnaireItemClicked(id.get())
                    }
                    // The dialog is built on navigator.activity, not the stored context, because
                    // showing a dialog needs an activity window.
                    val builder = AlertDialog.Builder(navigator.activity)
                    builder.setMessage(R.string.resume_questionnaire_question)
                            .setPositiveButton(R.string.resume, listener)
                            .setNegativeButton(R.string.restart, listener)
                            .show()
                }
                ///Restart questionnaire and delete persisted data
                QuestionnaireResumeStatus.NO_RESUME -> {
                    notifyAndClearQuestionnaireData()
                    navigator.questionnaireItemClicked(id.get())
                }
                ///Resume Questionnaire - No Dialog and don't clear persisted data
                else -> navigator.questionnaireItemClicked(id.get())
            }
        } else if (status == context.getString(R.string.to_do)) {
            //Start the new questionnaire
            notifyAndClearQuestionnaireData()
            navigator.questionnaireItemClicked(id.get())
        } else if (status == "") {
            //No status shown, proceed
            notifyAndClearQuestionnaireData()
            navigator.questionnaireItemClicked(id.get())
        }
    }

    /**
     * Removes any persisted session for this id so the questionnaire starts fresh instead of
     * resuming.
     */
    private fun notifyAndClearQuestionnaireData() {
        dataLayer.clearExistingQuestionnaireSession(id.get())
    }
    //</editor-fold>
}
