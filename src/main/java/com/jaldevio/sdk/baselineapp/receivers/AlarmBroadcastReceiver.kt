/*
 * Turns scheduled alarms into a notification plus a stored in-app Message. Every alarm first waits
 * for the current subject's strings to load, then re-arms itself if it is flagged as an exact
 * repeating alarm, and then dispatches on the request code in the intent. The welcome,
 * instructional and 30-day codes post at once through exactAlarm. The three assessment-reminder
 * codes go through questionnaireReminder, which posts only once the questionnaire event stream
 * reports enough valid questionnaires. Both paths end in buildMessage, so each notification shown
 * here is paired with one saved Message.
 */
package com.jaldevio.sdk.baselineapp.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.databinding.ObservableBoolean
import com.jaldevio.sdk.baselineapp.BaselineApplication
import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.utils.AlarmScheduler
import com.jaldevio.sdk.baselineapp.utils.NotificationHelper
import com.jaldevio.sdk.baselineapp.utils.RC_30_DAY_REMINDER
import com.jaldevio.sdk.baselineapp.utils.RC_ASSESSMENT_REMINDER_1
import com.jaldevio.sdk.baselineapp.utils.RC_ASSESSMENT_REMINDER_2
import com.jaldevio.sdk.baselineapp.utils.RC_ASSESSMENT_REMINDER_3
import com.jaldevio.sdk.baselineapp.utils.RC_INSTRUCTIONAL_MESSAGE
import com.jaldevio.sdk.baselineapp.utils.RC_WELCOME_MESSAGE
import com.jaldevio.sdk.baselineapp.utils.StringLoaderUtil
import com.jaldevio.sdk.baselineapp.utils.dynamicString.DynamicString
import com.jaldevio.sdk.baselineapp.utils.filterQuestionnaires
import com.jaldevio.sdk.baselineapp.utils.listenForQuestionnaireEvent
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer
import com.jaldevio.sdk.db.model.Message
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar

/**
 * Receiver class to receive alarms
 */

class AlarmBroadcastReceiver : BroadcastReceiver() {

    /**
     * Channel id handed to every NotificationHelper created in this receiver, so all its
     * notifications share one channel.
     */
    private val NOTIFICATION_CHANNEL_ID = "SHI10877Notifications"


    /**
     * CheckResult is suppressed because the Disposables returned by subscribe here and in
     * questionnaireReminder are not kept.
     */
    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {

        //make sure strings are loaded
        StringLoaderUtil.loadStrings(context.applicationContext, SubjectDataLayer.getSubjectSync(context).Id).subscribe {

            // -1 is used when the extra is absent; the when below has no else branch, so a code
            // matching none of the six constants posts nothing.
            val requestCode = intent.getIntExtra(AlarmScheduler.REQUEST_CODE, -1)


            // This sits before the when and inside the strings callback, so it runs for any
            // request code but only after strings have loaded.
            if (intent.getBooleanExtra(AlarmScheduler.EXACT_REPEATING_ALARM, false)) {
                AlarmScheduler.InnerReschedule.recheduleExactRepeatingAlarmForNextAlarm(
                    context,
                    intent,
                )
            }


            // The three assessment-reminder codes use the same text and differ only in the request
            // code passed on to generateNotification.
            when (requestCode) {

                RC_30_DAY_REMINDER -> {
                    // Strings are read only inside this callback, after loadStrings has emitted,
                    // which is the reason for waiting on it above.
                    val message = DynamicString.wrapContext(context).getString(R.string.day_30_reminder)
                    exactAlarm(context.applicationContext, requestCode, message)
                }
                RC_WELCOME_MESSAGE -> {
                    val message = DynamicString.wrapContext(context).getString(R.string.welcome_message)
                    exactAlarm(context.applicationContext, requestCode, message)
                }
                RC_INSTRUCTIONAL_MESSAGE -> {
                    val message = DynamicString.wrapContext(context).getString(R.string.instructional_message)
                    exactAlarm(context.applicationContext, requestCode, message)
                }
                RC_ASSESSMENT_REMINDER_1 -> {
                    val message = DynamicString.wrapContext(context).getString(R.string.assessment_reminder)
                    questionnaireReminder(context.applicationContext, requestCode, message)
                }

                RC_ASSESSMENT_REMINDER_2 -> {
                    val message = DynamicString.wrapContext(context).getString(R.string.assessment_reminder)
                    questionnaireReminder(context.applicationContext, requestCode, message)
                }

                RC_ASSESSMENT_REMINDER_3 -> {
                    val message = DynamicString.wrapContext(context).getString(R.string.assessment_reminder)
                    questionnaireReminder(context.applicationContext, requestCode, message)
                }
            }
        }
    }

    /**
     * Posts a notification keyed by requestCode and saves a Message with the generic title, with
     * no further condition.
     */
    private fun exactAlarm ( context: Context, requestCode: Int,  message: String) {
        val notificationHelper = NotificationHelper(context, NOTIFICATION_CHANNEL_ID)
        notificationHelper.generateNotification(requestCode)
        val title = DynamicString.wrapContext(context).getString(R.string.message)
        buildMessage(context, title, message)
    }

    /**
     * Unlike exactAlarm, this posts only when the questionnaire stream shows work is due; sent is
     * local, so each alarm gets its own once-only flag.
     */
    private fun questionnaireReminder( context: Context, requestCode: Int, message: String) {
        val sdl: SubjectDataLayer = SubjectDataLayer(context)
        val sent: ObservableBoolean = ObservableBoolean(false)
        // With no subject, nothing is subscribed and no reminder is posted for this alarm.
        if (sdl.subjectSync != null) {
            sdl.listenForQuestionnaireEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!sent.get()) {
                        // An emission where either half of the pair is empty is skipped and leaves
                        // sent false, so a later emission can still post the reminder.
                        if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                            val validToTake =
                                filterQuestionnaires(it.first, context, it.second)
                            // At least two questionnaires must pass the filter before the reminder
                            // is sent: the HAE questionnaire always passes, so one more is due.
                            if (validToTake.size > 1) {
                                val notificationHelper =
                                    NotificationHelper(context, NOTIFICATION_CHANNEL_ID)
                                notificationHelper.generateNotification(requestCode)
                                val title =
                                    DynamicString.wrapContext(context).getString(R.string.message)
                                buildMessage(context, title, message)
                                // Set only after posting, so any further emissions from the same
                                // subscription are ignored.
                                sent.set(true)
                            }
                        }
                    }
                }
        }
    }

    private fun buildMessage(context: Context, title: String, content: String) {
        val message = Message()
        message.Name = title
        message.Content = content
        message.Icon = 2
        message.IsDeleted = false
        message.IsRead = false
        // Id and SentTime come from two separate Calendar reads, so they can differ by a
        // millisecond.
        message.Id = Calendar.getInstance().timeInMillis.toString()
        message.SentTime = Calendar.getInstance().timeInMillis
        // On the questionnaire path this save runs on the main thread because of the observeOn
        // above.
        BaselineApplication.getDataConnector(context).saveSync(message)
    }

}
