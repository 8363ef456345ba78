/*
 * Lets the user choose which outstanding and overdue invoices go into the payment arrangement. The
 * shared view model from the explanation screen supplies the list through the binding, and each
 * checkbox toggle is passed to the common model as a select or deselect call. An optional inline
 * message is shown or hidden from the observed selection state. The button logs the click and
 * hands this activity to the view model to move on to the amount-of-terms step.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.core.view.isVisible
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityTalmeTecSelectInvoicesBinding
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step

class TalmeTecSelectInvoicesActivity : BaseActivity() {

    private val viewModel = TalmeTecViewModel.talmeTecViewModel
    private lateinit var binding: ActivityTalmeTecSelectInvoicesBinding

    override fun onBackArrowClicked() {
        viewModel.onLinkClicked("Back", Step.SELECT_INVOICES)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTalmeTecSelectInvoicesBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@TalmeTecSelectInvoicesActivity
            viewModel = this@TalmeTecSelectInvoicesActivity.viewModel
        }
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        analyticsScreenName = Screen.PAYMENT_ARRANGEMENT_SELECT_INVOICES.screenName

        // Visibility is updated on every emission, so a message disappears again when the
        // properties become null; new Compose content is set only when properties exist.
        viewModel.selectInvoices.observe(this) {
            binding.inlineMessageHolder.isVisible = it.inlineMessageProperties != null
            it.inlineMessageProperties?.let {
                binding.inlineMessageHolder.setContent {
                    // The definition object is invoked directly with the current composer and a
                    // changed mask of 0, so Compose treats its inputs as unknown and does not skip
                    // it.
                    InlineMessageDefinitionContent(it).invoke(currentComposer, 0)
                }
            }
        }

        // Each invoice is toggled on its own by id. The content argument is passed along with it,
        // so the common model gets both when it updates the selection.
        binding.selectInvoices.onInvoiceClickedListener = { invoiceId, content, isSelected ->
            if (isSelected) {
                viewModel.commonViewModel.selectInvoice(invoiceId, content)
            } else {
                viewModel.commonViewModel.deselectInvoice(invoiceId, content)
            }
        }

        binding.button.setClickListenerAvoidingDoubleClicks {
            viewModel.onButtonClicked(
                binding.button.buttonLabel,
                Step.SELECT_INVOICES
            )
            // Unlike the amount screen, this screen starts no intent itself; moving forward is
            // left to this view-model call, which receives the activity.
            viewModel.nextToSelectAmountOfTerms(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // As on the other steps, the step is reported on every resume, including when the user
        // returns from the amount-of-terms screen.
        viewModel.onStep(Step.SELECT_INVOICES)
    }
}
