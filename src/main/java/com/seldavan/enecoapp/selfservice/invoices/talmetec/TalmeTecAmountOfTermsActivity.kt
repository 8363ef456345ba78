/*
 * Shows the step where the user picks how many terms the payment arrangement is split into. The
 * minus and plus buttons change the count in the shared view model's common model, and the layout
 * binding shows the current state. The confirm button records an analytics click and then opens
 * the start-date screen. The view model is the static instance stored by the explanation screen,
 * so that screen must have run first in this process.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec

import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityTalmeTecAmountOfTermsBinding
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step

class TalmeTecAmountOfTermsActivity : BaseActivity() {

    /**
     * Read while the activity is being constructed, so it holds whatever instance the explanation
     * screen last stored; the term count changed here stays in it for the later steps.
     */
    private val viewModel = TalmeTecViewModel.talmeTecViewModel
    private lateinit var binding: ActivityTalmeTecAmountOfTermsBinding

    override fun onBackArrowClicked() {
        viewModel.onLinkClicked("Back", Step.AMOUNT_OF_TERMS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTalmeTecAmountOfTermsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@TalmeTecAmountOfTermsActivity
            viewModel = this@TalmeTecAmountOfTermsActivity.viewModel
        }
        setContentView(binding.root)
        analyticsScreenName = Screen.PAYMENT_ARRANGEMENT_AMOUNT_OF_TERMS.screenName
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the user comes back from the start-date
        // screen, so the step is reported again each time the screen becomes visible.
        viewModel.onStep(Step.AMOUNT_OF_TERMS)
    }

    private fun setOnClickListeners() {
        binding.decreaseAmountOfTerms.setOnClickListener {
            viewModel.commonViewModel.decreaseAmountOfTerms()
        }

        binding.increaseAmountOfTerms.setOnClickListener {
            viewModel.commonViewModel.increaseAmountOfTerms()
        }

        // The click is logged with the button's visible text before navigating; no term count is
        // passed in the intent because the next screen reads it from the shared view model.
        binding.button.setClickListenerAvoidingDoubleClicks {
            viewModel.onButtonClicked(
                binding.button.text.toString(),
                Step.AMOUNT_OF_TERMS
            )
            val intent = Intent(this, TalmeTecStartdateActivity::class.java)
            this.startActivity(intent)
        }
    }
}
