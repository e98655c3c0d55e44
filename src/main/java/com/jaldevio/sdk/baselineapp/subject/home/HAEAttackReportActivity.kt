/*
 * Screen for one HAE attack report. getArguments copies the key from the launching intent into
 * attackDateTime, the base class builds HAEAttackReportVM from it and binds it to the layout, and
 * the toolbar's up button closes the screen.
 */
package com.jaldevio.sdk.baselineapp.subject.home

import android.os.Bundle
import android.view.MenuItem
import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.base.BaseNavigator
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivityBinding
import com.jaldevio.sdk.baselineapp.databinding.ActivityHaeattackReportBinding
import com.jaldevio.sdk.baselineapp.subject.myevents.MyEventsActivity

class HAEAttackReportActivity :
    BaseSubjectActivityBinding<ActivityHaeattackReportBinding, HAEAttackReportVM>(), BaseNavigator {

    /**
     * lateinit and read in instantiateViewModel, so getArguments must run first; if the intent has
     * no extras it stays unset and that read throws.
     */
    private lateinit var attackDateTime: String

    override val layoutID: Int
        get() = R.layout.activity_haeattack_report

    override fun setBinding(binding: ActivityHaeattackReportBinding, model: HAEAttackReportVM) {
        binding.setModel(model)
    }

    override fun instantiateViewModel(): HAEAttackReportVM {
        return HAEAttackReportVM(this, this, attackDateTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(resources.getString(R.string.hae_attack),true)
    }

    /**
     * The !! throws if extras exist but the key is missing.
     */
    override fun getArguments() {
        if (intent.extras != null) {
            // The value under EVENT_CLICKED_NAME is later used as the completed questionnaire id for
            // the attack lookup.
            attackDateTime = intent.getStringExtra(MyEventsActivity.EVENT_CLICKED_NAME)!!
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes the screen; the call still falls through to super, whose result is
            // returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
