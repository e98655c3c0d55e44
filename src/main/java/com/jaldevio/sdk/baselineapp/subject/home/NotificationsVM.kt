/*
 * Feeds three lists on the subject home screen: questionnaires, the latest messages and upcoming
 * site visits. onCreateViewVM reads the subject's language and builds the questionnaire adapter
 * with it, so it has to run before onResumeVM, whose questionnaire step reaches the adapter only
 * through a nullable field. Each resume subscribes again to the questionnaire-event, message and
 * site-visit streams, observes them on the main thread and hands each subscription to register.
 * Each emission is trimmed or filtered, then pushed into its adapter, and the matching has* flag
 * is set for the layout to show or hide that section.
 */
package com.jaldevio.sdk.baselineapp.subject.home

import android.content.Context
import android.databinding.Bindable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.jaldevio.sdk.baselineapp.base.BaseViewModel
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper
import com.jaldevio.sdk.baselineapp.utils.getCurrentWindow
import com.jaldevio.sdk.baselineapp.utils.filterQuestionnaires
import com.jaldevio.sdk.baselineapp.utils.getQuestionnaireEvents
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer
import com.jaldevio.sdk.db.model.Event
import com.jaldevio.sdk.db.model.Message
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date

/**
 * ViewModel for the notifications section of the subject home screen.
 */
class NotificationsVM(context: Context, navigator: HomeNavigator) : BaseViewModel<SubjectDataLayer, HomeNavigator>(context, navigator) {

    /**
     * Last list from the message stream, kept so processRecentMessages can read it; it stays null
     * until the first emission, and that method does nothing while it is null.
     */
    private var recentMessages: List<Message>? = null

    @get:Bindable
    val questionnaireLayoutManager = LinearLayoutManager(context)
    @get:Bindable
    val messageLayoutManager = LinearLayoutManager(context)
    @get:Bindable
    val upComingVisitsLayoutManager = LinearLayoutManager(context)

    @get:Bindable
    val messageAdapter = RecentMessagesAdapter(context, navigator)
    var questionnaireAdapter = ObservableField<NotificationQuestionnaireAdapter>()
    @get:Bindable
    val upComingVisitsAdapter = UpComingVisitsAdapter(context, navigator)

    var hasQuestionnaires = ObservableBoolean(false)
    var hasMessages =ObservableBoolean(false)
    var hasEvents =ObservableBoolean(false)

    var languageId = ObservableField<String>("")

    override fun getDataLayerInstance(context: Context, bundle: Bundle?): SubjectDataLayer {
        return SubjectDataLayer(context)
    }

    override fun onCreateViewVM(bundle: Bundle?) {
        super.onCreateViewVM(bundle)

        // The language id is read synchronously once here and passed into the adapter by value, so
        // a later change to languageId does not reach the adapter.
        languageId.set(dataLayer.getSubjectSync(2).Language.Id)
        questionnaireAdapter.set(NotificationQuestionnaireAdapter(context,
                navigator,
                dataLayer, languageId.get()?:""))
    }

    override fun onResumeVM() {
        super.onResumeVM()

        // Runs on every resume: the adapter is emptied and a fresh questionnaire-event
        // subscription is made each time.
        processQuestionnaires()

        //Bind to the message listener stream to be notified of updates
        register(dataLayer.listenForMessages(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    recentMessages = it
                    processRecentMessages()
                })

        //Bind to the event listener stream to be notified of updates
        register(dataLayer.listenForSiteVisits(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val filterVisitList: MutableList<Event> = ArrayList()
                    // Caps the shown visits at three, or at the list size if smaller, so five
                    // visits give 3 and two visits give 2.
                    var visitCount = Math.min(3,it.size)

                    // Visits are taken in stream order, only those dated after the current moment,
                    // until the cap is reached. For example, with five visits where the first two
                    // are past, the third, fourth and fifth are shown. With only one future visit
                    // among five, just that one is shown.
                    for (index in it.indices) {
                        val date: Date = it[index].TimelineDateTime
                        val today = Calendar.getInstance()
                        if (date.after(today.time)){
                            if(filterVisitList.size < visitCount){
                                filterVisitList.add(it[index])
                            }
                            else{
                                break
                            }
                        }
                    }
                    // With no future visits the section flag turns false, and the adapter still
                    // receives the empty list.
                    hasEvents.set(filterVisitList.size != 0)
                    upComingVisitsAdapter.processList(filterVisitList)
                })
    }

    override fun onPauseVM() {
        super.onPauseVM()
    }

    private fun processQuestionnaires() {
        // If onCreateViewVM has not set the adapter yet, the safe call skips the clear, and later
        // updates skip it too.
        questionnaireAdapter.get()?.removeAll()
        hasQuestionnaires.set(false)
        val context = this.context

        //Listen to the events as well so we can do some event filtering
        register(dataLayer.getQuestionnaireEvents(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Nothing is updated unless both the questionnaires and the visit events are
                    // non-empty. hasQuestionnaires follows the adapter: false while it is emptied
                    // above, then whether the filtered list has items.
                    if (it.first.isNotEmpty()) {
                        if (it.second.isNotEmpty()) {

                            //IMPORTANT
                            //We use a helper function to get the filtered result based on visit data
                            //The helper function we use is a global helper
                            val list = filterQuestionnaires(it.first, context, it.second)

                            hasQuestionnaires.set(list.isNotEmpty())
                            questionnaireAdapter.get()?.window = getCurrentWindow(it.second)
                            questionnaireAdapter.get()?.processList(list)

                        }
                    }
                })

    }

    private fun processRecentMessages() {
  if(recentMessages != null){
      var messageList: MutableList<Message> = mutableListOf()
      // Only the first three messages in stream order are shown. Five messages give 3 items; two
      // give 2; an empty list gives 0 and clears hasMessages.
      var messageCount = Math.min(3,recentMessages!!.size)
      for (index in 0 until messageCount) {
          messageList.add(recentMessages!![index])
      }
      hasMessages.set(recentMessages!!.isNotEmpty())
      messageAdapter.processList(messageList)
  }
    }

    /**
     * The analytics event is logged before the navigator is told, so each tap is recorded even if
     * navigation leaves the screen.
     */
    fun onClickMessages() {
        AnalyticsHelper.getInstance(context).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_NOTIFICATION_MESSAGE_CLICKED)
        navigator.onMessagesTitleClicked()
    }

    fun onUpComingVisitsClicked() {
        AnalyticsHelper.getInstance(context).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_NOTIFICATION_EVENT_CLICKED)
        navigator.onSiteVisitsTitleClicked()
    }
}
