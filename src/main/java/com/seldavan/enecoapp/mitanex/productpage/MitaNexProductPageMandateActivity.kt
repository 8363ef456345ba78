/*
 * Sits between the product page and onboarding to obtain an insights mandate. The layout is bound
 * to the view model, whose actions either close the screen or start MandateActivity for a result.
 * When the mandate comes back as given, onboarding starts with the type passed in this activity's
 * extras. The screen finishes after any mandate result, so going back from onboarding returns to
 * the product page.
 */
package com.seldavan.enecoapp.mitanex.productpage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMitaNexProductPageMandateBinding
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingActivity
import com.seldavan.enecoapp.mandate.MandateActivity
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import org.koin.androidx.viewmodel.ext.android.viewModel

class MitaNexProductPageMandateActivity : BaseActivity() {

    private val viewModel by viewModel<MitaNexProductPageMandateViewModel>()

    /**
     * Request code matched in onActivityResult to recognise the mandate result.
     */
    private val askMandateRequestCode = 1

    companion object {
        /**
         * Extra key for the MitaNexType that MitaNexProductPageActivity sends here.
         */
        const val HAPPY_POWER_TYPE  = "happy_power_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner lets LiveData used in layout expressions update the views, and the
        // view model reference lets the layout reach it.
        val binding = ActivityMitaNexProductPageMandateBinding.inflate(layoutInflater).also {
            it.lifecycleOwner  = this
            it.viewModel = viewModel
        }
        setContentView(binding.root)
        setupObservers()
    }

    private fun askMandate() {
        startActivityForResult(MandateActivity.getIntent(this, Mandate.MandateType.INSIGHTS), askMandateRequestCode)
    }

    private fun setupObservers() {
        viewModel.action.observe(this, { handleAction(it) })
    }

    private fun handleAction(action: MitaNexProductPageMandateViewModel.Action) {
        when (action) {
            MitaNexProductPageMandateViewModel.Action.Back -> finish()
            MitaNexProductPageMandateViewModel.Action.AskMandate -> askMandate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Continue to onboarding once the mandate was given; this screen closes in every case
        if (requestCode == askMandateRequestCode && resultCode == Activity.RESULT_OK && MandateActivity.mandateGiven(data)) {
            // A missing extra yields null, which is passed on to onboarding unchanged.
            val mitaNexType = intent.getSerializableExtra(HAPPY_POWER_TYPE) as MitaNexType?
            startActivity(MitaNexOnboardingActivity.getIntent(this, mitaNexType))
        }
        finish()
    }
}
