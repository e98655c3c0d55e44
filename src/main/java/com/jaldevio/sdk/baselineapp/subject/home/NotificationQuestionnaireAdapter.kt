package com.jaldevio.sdk.baselineapp.subject.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.databinding.HomeNotificationQuestionnaireBinding
import com.jaldevio.sdk.baselineapp.utils.HAE_GLOBAL_ID
import com.jaldevio.sdk.baselineapp.utils.SortedListAdapter
import com.jaldevio.sdk.baselineapp.utils.StringUtils
import com.jaldevio.sdk.baselineapp.utils.VisitWindow
import com.jaldevio.sdk.core.CoreDataLayer
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer
import com.jaldevio.sdk.core.util.LanguageUtil
import com.jaldevio.sdk.db.model.Questionnaire

import java.util.ArrayList
import java.util.Comparator
import java.util.Objects

/**
 * Recycler view list adapter for displaying a standard list of questionnaires
 */
class NotificationQuestionnaireAdapter(var context: Context, var navigator: HomeNavigator, var dataLayer: SubjectDataLayer, var languageId: String) :
        SortedListAdapter<NotificationQuestionItemVM, NotificationQuestionnaireAdapter.ListItemViewHolder>(NotificationQuestionItemVM::class.java, null) {

    var window: VisitWindow? = null

    init {
        setComparator(OrderComparator())
        // Items are equal only if both id and displayed status match, so a status change makes the
        // sorted list rebind that row.
        setEqualComparers(object : SortedListAdapter.iCompare<NotificationQuestionItemVM> {
            override fun areEqual(one: NotificationQuestionItemVM, two: NotificationQuestionItemVM): Boolean {
                return one.id.get() == two.id.get() && one.questionnaireStatus.get() == two.questionnaireStatus.get()
            }
        })
    }

    override fun onBindViewHolderWithItem(holder: ListItemViewHolder, position: Int, item: NotificationQuestionItemVM) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemViewHolder {
        val dataBinding: HomeNotificationQuestionnaireBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.home_notification_questionnaire, viewGroup, false)
        return ListItemViewHolder(dataBinding)
    }

    /**
     * Process a list of Questionnaires and update the items
     * @param questionnaires the questionnaires for the list
     */
    fun processList(questionnaires: List<Questionnaire>) {
        var itemReplacements: ArrayList<NotificationQuestionItemVM>
        // The same questionnaires as the items: each item takes the current window and re-queries
        // its status, keeping its id and name.
        if (questionnaires.size == itemCount && (0 until itemCount).all { i -> questionnaires.any { it.Id == get(i).id.get() } }) {
            // update each VM data
            for (i in 0 until itemCount) {
                get(i).window.set(window)
                get(i).refreshQuestionnaireStatus()
            }
        } else {
            // Replace list with a newly created one
            itemReplacements = ArrayList(questionnaires.size)
            for (questionnaire in questionnaires) {
                val id = questionnaire.Id
                // Names are translated for languageId and stripped of HTML before being shown and
                // sorted.
                val name = StringUtils.fromHtmlToString(LanguageUtil.getContentFromTranslation(languageId, questionnaire.Name))
                // Each new item copies the current window. Set window before calling processList.
                itemReplacements.add(NotificationQuestionItemVM(context, navigator, id, name, dataLayer, window))
            }
            replaceAll(itemReplacements)
        }
    }

    /**
     * Ordering when displaying the items in the recycler view
     * Includes special handling for one fixed questionnaire so it is placed at the top
     */
    inner class OrderComparator : Comparator<NotificationQuestionItemVM> {
        override fun compare(one: NotificationQuestionItemVM, two: NotificationQuestionItemVM): Int {
            // The questionnaire with the fixed global id is placed first. Other items sort by name
            // using case-sensitive String.compareTo, so "Zeta" comes before "alpha".
            return if (Objects.equals(one.id.get(), CoreDataLayer.getQuestionnaireIdFromGlobalId(context, HAE_GLOBAL_ID)) && !one.questionnaireName.get().equals(two.questionnaireName.get())) {
                -1
            } else if (Objects.equals(two.id.get(), CoreDataLayer.getQuestionnaireIdFromGlobalId(context, HAE_GLOBAL_ID))) {
                1
            } else {
                // !! throws on a null name. Names built in processList come from a non-null
                // String, so they are never null.
                one.questionnaireName.get()!!.compareTo(two.questionnaireName.get()!!)
            }
        }
    }

    /**
     * View holder for an individual list item
     */
    inner class ListItemViewHolder(private val binding: HomeNotificationQuestionnaireBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: NotificationQuestionItemVM) {
            binding.model = model
        }
    }
}
