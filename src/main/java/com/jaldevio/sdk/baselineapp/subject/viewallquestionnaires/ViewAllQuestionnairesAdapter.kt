/*
 * Shows every questionnaire of the subject as a sorted list of item view models. processList
 * either rebuilds all items from the Questionnaire models, translating each name into languageId
 * and turning its HTML into plain text, or keeps the current items when the same set of ids comes
 * again and only updates their window and status. OrderComparator puts the questionnaire with
 * HAE_GLOBAL_ID first and sorts the rest by name, while the equality check compares names only.
 * window must be set before processList for the items to receive it.
 */
package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.databinding.ViewAllQuestionnairesListItemBinding
import com.jaldevio.sdk.baselineapp.utils.HAE_GLOBAL_ID
import com.jaldevio.sdk.baselineapp.utils.SortedListAdapter
import com.jaldevio.sdk.baselineapp.utils.StringUtils
import com.jaldevio.sdk.baselineapp.utils.VisitWindow
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer
import com.jaldevio.sdk.core.util.LanguageUtil
import com.jaldevio.sdk.db.model.Questionnaire

/**
 * Sorted list adapter showing all questionnaires of the subject.
 */
class ViewAllQuestionnairesAdapter(context: Context, navigator: ViewAllQuestionnairesNavigator, dataLayer: SubjectDataLayer, languageId: String) : SortedListAdapter<ViewAllQuestionnairesItemVM, ViewAllQuestionnairesAdapter.ListItemViewHolder>(ViewAllQuestionnairesItemVM::class.java, null) {

    var context: Context
    var navigator: ViewAllQuestionnairesNavigator
    var dataLayer: SubjectDataLayer
    var languageId: String
    /**
     * Visit window given to each item; null until a caller sets it, and items built or refreshed
     * while it is null get null.
     */
    var window: VisitWindow? = null

    init {
        this.context = context
        this.navigator = navigator
        this.dataLayer = dataLayer
        this.languageId = languageId
        setComparator(OrderComparator())

        // Two items count as equal when their names match; the global ids are not compared.
        setEqualComparers(object : SortedListAdapter.iCompare<ViewAllQuestionnairesItemVM>{
            override fun areEqual(vm1: ViewAllQuestionnairesItemVM, vm2: ViewAllQuestionnairesItemVM): Boolean {
                return vm1.questionnaireName.get().equals(vm2.questionnaireName.get())
            }
        })
    }

    override fun onBindViewHolderWithItem(holder: ListItemViewHolder, position: Int, item: ViewAllQuestionnairesItemVM) {
        holder.bind(item)
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding: ViewAllQuestionnairesListItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.context),
                        R.layout.view_all_questionnaires_list_item,
                        viewGroup,
                        false)
        return ListItemViewHolder(binding)
    }

    fun processList(questionnaires : List<Questionnaire>){
        // With the same questionnaires, the existing item VMs are kept, take the current window
        // and refresh their status. Names are not re-translated. Any other list rebuilds every
        // item.
        if(questionnaires.size == itemCount && (0 until itemCount).all { i -> questionnaires.any { it.QuestionnaireGlobalIdentifier == get(i).globalQuestionnaireId.get() } }){
            (0 until itemCount).forEach { i -> get(i).window.set(window); get(i).refreshQuestionnaireStatus() }

        }
        else {
            val questionnaireList = questionnaires.map { questionnaire ->
                val id = questionnaire.QuestionnaireGlobalIdentifier
                // The name comes from the questionnaire's translation for languageId and is then
                // converted from HTML to a plain string.
                val name = StringUtils.fromHtmlToString(LanguageUtil.getContentFromTranslation(languageId,questionnaire.Name))

                // Each item takes the window value current at build time; a later list of the same
                // questionnaires passes it again.
                return@map ViewAllQuestionnairesItemVM(context, navigator, id, name, dataLayer, window)

            }
            // Swaps the whole item set in one call, so items from the previous list are dropped.
            replaceAll(questionnaireList)
        }
    }

    inner class OrderComparator : kotlin.Comparator<ViewAllQuestionnairesItemVM> {
        // The questionnaire with this global id is sorted before all others; the rest by name
        override fun compare(vm1: ViewAllQuestionnairesItemVM, vm2: ViewAllQuestionnairesItemVM): Int {
            return when {
                // For example, when vm1 has HAE_GLOBAL_ID and vm2 is another questionnaire with a
                // different name, vm1 sorts first.
                vm1.globalQuestionnaireId.get() == HAE_GLOBAL_ID  && !vm1.questionnaireName.get().equals(vm2.questionnaireName.get()) -> return -1
                vm2.globalQuestionnaireId.get() == HAE_GLOBAL_ID -> return 1
                else -> return vm1.questionnaireName.get()!!.compareTo(vm2.questionnaireName.get()!!)
            }
        }
    }

    inner class ListItemViewHolder(private val binding: ViewAllQuestionnairesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ViewAllQuestionnairesItemVM) {
            // Setting the model lets the item layout bind straight to the view model's observable
            // fields.
            binding.model = model
        }
    }
}
