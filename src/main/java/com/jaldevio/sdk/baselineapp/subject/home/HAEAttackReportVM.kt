/*
 * Loads one attack by completed questionnaire id and copies its fields into observables for data
 * binding. The drug rows are filled by chained helpers: setThirdDrug calls setSecondDrug, which
 * calls setFirstDrug, so an injection count of n fills rows 1 to n.
 */
package com.jaldevio.sdk.baselineapp.subject.home

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import com.jaldevio.sdk.baselineapp.base.BaseNavigator
import com.jaldevio.sdk.baselineapp.base.BaseViewModel
import com.jaldevio.sdk.baselineapp.utils.HAEAttack
import com.jaldevio.sdk.baselineapp.utils.getAttackForCompletedQuestionnaireId
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer

/**
 * attackDateTime is passed as the completed questionnaire id for the lookup.
 */
class HAEAttackReportVM(context: Context, navigator: BaseNavigator, val attackDateTime: String) :
    BaseViewModel<SubjectDataLayer, BaseNavigator>(context, navigator) {

    /**
     * Defaults are empty or false, so if the lookup returns null the screen shows blanks and no
     * drug rows.
     */
    val attackTime : ObservableField<String> = ObservableField("")
    val duration : ObservableField<String> = ObservableField("")
    val triggers : ObservableField<String> = ObservableField("")

    val injectionCount : ObservableInt = ObservableInt(0)

    val hasFirstDrug : ObservableBoolean = ObservableBoolean(false)
    val firstDrug : ObservableField<String> = ObservableField("")
    val firstAdminister : ObservableField<String> = ObservableField("")

    val hasSecondDrug : ObservableBoolean = ObservableBoolean(false)
    val secondDrug : ObservableField<String> = ObservableField("")
    val secondAdminister : ObservableField<String> = ObservableField("")

    val hasThirdDrug : ObservableBoolean = ObservableBoolean(false)
    val thirdDrug : ObservableField<String> = ObservableField("")
    val thirdAdminister : ObservableField<String> = ObservableField("")

    override fun getDataLayerInstance(context: Context?, savedInstanceState: Bundle?): SubjectDataLayer {
        return SubjectDataLayer(context)
    }

    /**
     * Runs the lookup once; a null result leaves every observable at its default.
     */
    override fun onCreateViewVM(savedInstanceState: Bundle?) {
        super.onCreateVM(savedInstanceState)
        val attackReport = getAttackForCompletedQuestionnaireId(context, attackDateTime)
        attackReport?.let {
            attackTime.set(it.attackStart.toString("dd/MMM/yyyy HH:mm:ss"))
            // Holds the formatted attack end time in the same pattern as the start, not a computed
            // span.
            duration.set(it.attackEnd.toString("dd/MMM/yyyy HH:mm:ss"))
            injectionCount.set(it.numberOfInjects)

            // An empty trigger leaves the field at "".
            if (it.attackTrigger.isNotEmpty()) {
                triggers.set(it.attackTrigger)
            }

            // attackDrugs and drugAdministers need at least numberOfInjects entries or indexing
            // throws; counts outside 0 to 3 match no branch and leave all flags false. E.g. 2
            // calls setSecondDrug, which fills row 1 via setFirstDrug and then row 2.
            when (it.numberOfInjects) {
                1 -> setFirstDrug(it)
                2 -> setSecondDrug(it)
                3 -> setAllDrugs(true, it)
                // With 0, the null cascade clears all three flags and leaves the drug text
                // unchanged.
                0 -> setAllDrugs(false, it)
            }
        }
    }

    /**
     * include picks between filling all three rows and clearing all three flags.
     */
    private fun setAllDrugs(include: Boolean, attackReport: HAEAttack?) {
        if (!include) {
            setThirdDrug(null)
        } else {
            setThirdDrug(attackReport)
        }
    }

    /**
     * Base of the chain; a null report only sets the flag false.
     */
    private fun setFirstDrug(attackReport: HAEAttack?) {
        hasFirstDrug.set(attackReport != null)
        if (attackReport != null) {
            firstDrug.set(attackReport.attackDrugs[0])
            firstAdminister.set(attackReport.drugAdministers[0])
        }
    }

    /**
     * Fills row 1 before row 2, and passes null down so the row 1 flag is cleared as well.
     */
    private fun setSecondDrug(attackReport: HAEAttack?) {
        hasSecondDrug.set(attackReport != null)
        if (attackReport != null) {
            setFirstDrug(attackReport)

            secondDrug.set(attackReport.attackDrugs[1])
            secondAdminister.set(attackReport.drugAdministers[1])
        } else {
            setFirstDrug(null)
        }
    }

    /**
     * Top of the chain: a report fills rows 1 to 3, and null clears all three flags.
     */
    private fun setThirdDrug(attackReport: HAEAttack? ) {
        hasThirdDrug.set(attackReport != null)
        if (attackReport != null) {
            setSecondDrug(attackReport)

            thirdDrug.set(attackReport.attackDrugs[2])
            thirdAdminister.set(attackReport.drugAdministers[2])
        } else {
            setSecondDrug(null)
        }
    }

}
