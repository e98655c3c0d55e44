/*
 * Backs one row of the questionnaire list through Android data binding: it holds the
 * questionnaire's global id, name, visit window, a status label and a colour resource id as
 * observable fields. At construction, and whenever refreshQuestionnaireStatus is called, it asks
 * the subject data layer for the questionnaire's status inside the window. It then maps the result
 * onto the label and colour and notifies the bound colour property. A click logs an analytics
 * event and routes to the navigator. For an in-progress questionnaire it may first ask the subject
 * whether to resume or restart, or clear the saved session. The click logic reads the label set by
 * the refresh, so the last refresh result decides which path a click takes.
 */
package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.content.ContextCompat
import android.view.View

import com.jaldevio.sdk.baselineapp.BR
import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper
import com.jaldevio.sdk.baselineapp.utils.HAE_GLOBAL_ID
import com.jaldevio.sdk.baselineapp.utils.end
import com.jaldevio.sdk.baselineapp.utils.start
import com.jaldevio.sdk.baselineapp.utils.getQuestionnaireStatusBetweenDates
import com.jaldevio.sdk.baselineapp.utils.VisitWindow
import com.jaldevio.sdk.core.CoreDataLayer
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionnaireStatus
import com.jaldevio.sdk.core.datalayer.study.QuestionnaireResumeStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class ViewAllQuestionnairesItemVM(private val context: Context,
                                  private val navigator: ViewAllQuestionnairesNavigator,
                                  globalQuestionnaireId: String,
                                  questionnaireName: String,
                                  private val dataLayer: SubjectDataLayer,
                                  window: VisitWindow?) : BaseObservable() {

    var globalQuestionnaireId: ObservableField<String> = ObservableField(globalQuestionnaireId)
    var questionnaireName: ObservableField<String> = ObservableField(questionnaireName)
    var questionnaireStatus: ObservableField<String> = ObservableField("")
    val window = ObservableField<VisitWindow?>(window)
    /**
     * Holds a colour resource id, not a resolved colour value; getColour turns it into a colour
     * int.
     */
    val statusColour = ObservableInt()

    init {
        // Seeded before the refresh so getColour has a real resource to resolve while the
        // asynchronous status is pending; the ObservableInt default of 0 is not a colour resource.
        statusColour.set(R.color.QuestionnaireList_ToDoColor)

        refreshQuestionnaireStatus()
    }


    /**
     * Exposed to bindings as the property colour; the refresh raises BR.colour after changing
     * statusColour so that bindings re-read this value.
     */
    @Bindable
    fun getColour(): Int {
        return ContextCompat.getColor(context, statusColour.get())
    }

    fun refreshQuestionnaireStatus(){
        // The questionnaire with HAE_GLOBAL_ID gets no status lookup. It shows an empty label and
        // the to-do colour.
        if (HAE_GLOBAL_ID == globalQuestionnaireId.get()){
            questionnaireStatus.set("")
            statusColour.set(R.color.QuestionnaireList_ToDoColor)
        }
        else {
            val questionnaire = dataLayer.getQuestionnaireById(
                    CoreDataLayer.getQuestionnaireIdFromGlobalId(context, globalQuestionnaireId.get()))

            // With no visit window, both bounds fall back to 0. The subscription is handed to
            // dataLayer.register, and results are observed on the main thread so the observable
            // fields and notifyPropertyChanged are touched from the UI thread.
            dataLayer.register(
                    questionnaire.getQuestionnaireStatusBetweenDates(context, window.get()?.start() ?: 0, window.get()?.end() ?: 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<QuestionnaireStatus?> {
                                override fun accept(status: QuestionnaireStatus?) {
                                    status?.let {
                                        when (status) {
                                            QuestionnaireStatus.TODO -> {
                                                questionnaireStatus.set(context.getString(R.string.to_do))
                                                statusColour.set(R.color.QuestionnaireList_ToDoColor)
                                            }
                                            QuestionnaireStatus.IN_PROGRESS -> {
                                                questionnaireStatus.set(context.getString(R.string.in_progress))
                                                statusColour.set(R.color.QuestionnaireList_InProgressColor)
                                            }
                                            else -> {
                                                questionnaireStatus.set(context.getString(R.string.to_do))
                                                statusColour.set(R.color.QuestionnaireList_ToDoColor)
                                            }
                                        }

                                    } ?: run {
                                        questionnaireStatus.set(context.getString(R.string.to_do))
                                        statusColour.set(R.color.QuestionnaireList_ToDoColor)
                                    }
                                    notifyPropertyChanged(BR.colour)
                                }


                            })
            )
        }
    }

    /**
     * The questionnaire id is resolved from the global id at each navigation rather than stored.
     */
    fun onClickQuestionnaire(v: View) {

        AnalyticsHelper.getInstance(context).logDateTimeEvent(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_LIST_ITEM_CLICKED)

        // Compares the displayed label with the in-progress string. Anything not shown as in
        // progress, including a label the refresh has not yet set, opens directly without resume
        // handling.
        if (questionnaireStatus.get() != context.getString(R.string.in_progress)) {
            navigator.onQuestionnaireClicked(CoreDataLayer.getQuestionnaireIdFromGlobalId(context, globalQuestionnaireId.get()))
            return
        }

        when (dataLayer.getStudyQuestionnaireResumeStatus()) {
            QuestionnaireResumeStatus.RESUME_OPTION -> {
                // Both buttons navigate afterwards. Only the negative button, labelled restart,
                // clears the saved session first, so the positive button resumes the existing
                // session.
                val listener = object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                notifyAndClearQuestionnaireData()
                            }
                        }
                        navigator.onQuestionnaireClicked(CoreDataLayer.getQuestionnaireIdFromGlobalId(context, globalQuestionnaireId.get()))
                    }
                }
                AlertDialog.Builder(context)
                        .setMessage(R.string.resume_questionnaire_question)
                        .setPositiveButton(R.string.resume, listener)
                        .setNegativeButton(R.string.restart, listener)
                        .show()
            }
            // When resuming is not offered, the in-progress session is cleared before navigating,
            // so the questionnaire starts fresh.
            QuestionnaireResumeStatus.NO_RESUME -> {
                notifyAndClearQuestionnaireData()
                navigator.onQuestionnaireClicked(CoreDataLayer.getQuestionnaireIdFromGlobalId(context, globalQuestionnaireId.get()))
            }
            else -> {
                navigator.onQuestionnaireClicked(CoreDataLayer.getQuestionnaireIdFromGlobalId(context, globalQuestionnaireId.get()))
            }
        }
    }

      /**
       * Clears the stored session for this row's questionnaire, looked up from its global id.
       */
      private fun notifyAndClearQuestionnaireData() {
          dataLayer.clearExistingQuestionnaireSession(CoreDataLayer.getQuestionnaireIdFromGlobalId(context, globalQuestionnaireId.get()))
    }

}
