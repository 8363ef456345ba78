/*
 * Opens the payment-arrangement flow and creates the view model that every later step reuses. It
 * shows an explanation inline message and a chat entry rendered from the explanation data, and the
 * main button starts invoice selection. When it is opened from a deep link, it closes itself as
 * soon as the invoice data shows nothing to arrange.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec

import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityTalmeTecIntroBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step
import org.koin.androidx.viewmodel.ext.android.viewModel

class TalmeTecExplanationActivity : BaseActivity() {

    /**
     * Koin creates this view model for this activity, and onCreate publishes it to the static
     * field that the other steps read when they are constructed. A later step opened before this
     * screen would not get this instance.
     */
    private val viewModel: TalmeTecViewModel by viewModel()

    override fun onBackArrowClicked() {
        viewModel.onLinkClicked("Back", Step.EXPLANATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActivityTalmeTecIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@TalmeTecExplanationActivity
            viewModel = this@TalmeTecExplanationActivity.viewModel
        }

        // Shared with the following steps of the flow
        TalmeTecViewModel.talmeTecViewModel = viewModel

        analyticsScreenName = Screen.PAYMENT_ARRANGEMENT_EXPLANATION.screenName
        binding.button.setClickListenerAvoidingDoubleClicks {
            viewModel.onButtonClicked(binding.button.text.toString(), Step.EXPLANATION)
            startActivity(Intent(this, TalmeTecSelectInvoicesActivity::class.java))
        }

        // Each new explanation redraws the Compose inline message and sets the chat click listener
        // again, so the chat always opens customer care for the latest value of
        // explanation.customerCare.
        viewModel.explanation.observe(
            this,
            { explanation ->
                binding.inlineMessageHolder.setContent {
                    ExplanationInlineMessageContent(explanation)
                }
                binding.talmeTecChat.setClickListenerAvoidingDoubleClicks {
                    viewModel.onButtonClicked(binding.chatButton.text.toString(), Step.EXPLANATION)

                    CustomerCareOpenBottomSheetActivity.forCustomerCareEnum(
                        this,
                        explanation.customerCare,
                        analyticsScreenName
                    )
                }
            }
        )

        // The check only applies when the flag is present; normal in-app launches keep the screen
        // regardless of invoice data.
        if (intent.getBooleanExtra("FromDeeplink", false)) {
            // Finish immediately if no invoices available
            viewModel.selectInvoices.observe(this) {
                // The screen closes only when both lists are empty; for example, zero outstanding
                // and one overdue invoice keeps it open.
                if (it.outstandingInvoices.invoices.isEmpty() && it.overdueInvoices.invoices.isEmpty()) {
                    finish()
                }
            }
        }
    }
}
