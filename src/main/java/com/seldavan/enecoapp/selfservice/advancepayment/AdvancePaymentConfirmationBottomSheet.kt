/*
 * Shows a bottom sheet asking the user to confirm a new monthly advance payment amount taken from
 * the launching intent, with warning text chosen by the minimum-warning extra. Confirming passes
 * the amount to AdvancePaymentConfirmViewModel. Its action LiveData then closes the sheet, and a
 * READY action also sets RESULT_OK and shows a success toast. Its errorCode LiveData opens an
 * error popup. Cancel and taps on the surrounding container close the sheet with RESULT_CANCELED.
 */
package com.seldavan.enecoapp.selfservice.advancepayment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityChangepaymentBottomsheetBinding
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentConfirmViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string

import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancePaymentConfirmationBottomSheet : BaseBottomSheetActivity() {

    val viewModel: AdvancePaymentConfirmViewModel by viewModel()

    companion object {
        const val INTENT_MIN_WARNING = "AdvancePaymentConfirmationBottomSheet.minWarning"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActivityChangepaymentBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Whole units, 0 when the extra is absent; it is scaled by 100 for CurrencyAmount below,
        // so 25 becomes CurrencyAmount(2500).
        val amount = intent.getIntExtra("amount", 0)

        // True selects the low title and body; false, which is also the default when the extra is
        // absent, selects the high pair.
        val isLowerThanPerceived = intent.getBooleanExtra(INTENT_MIN_WARNING, false)
        if (isLowerThanPerceived) {
            binding.titleTextView.setText(R.string.l_monthlypayment_warning_title_low)
            binding.bodyTextView.setText(R.string.l_monthlypayment_warning_title_lowBody)
        } else {
            binding.titleTextView.setText(R.string.l_monthlypayment_warning_title_high)
            binding.bodyTextView.setText(R.string.l_monthlypayment_warning_title_highBody)
        }

        binding.apply {
            confirmButton.setOnClickListener { viewModel?.saveAdvancePayments(amount) }
        }

        // Every emitted action closes the sheet, but only READY records RESULT_OK and shows the
        // amount formatted without fractions, with an empty string used if formatting returns
        // null.
        viewModel.action.observe(this) {
            if (it == Action.READY) {
                setResult(Activity.RESULT_OK)
                val currencyAmount = CurrencyAmount(100L * amount)
                val titleText = L.monthlypayment.update.success.title()
                val subtitle =
                    L.monthlypayment.update.success.subtitle(CurrencyFormatter.noFractions.string(currencyAmount) ?: "")
                InfoToast.showAsSuccess(this, titleText, subtitle)
            }
            // Reached for non-READY actions too, so in that case the sheet closes without this
            // code setting a result.
            slideOutAndFinish()
        }

        // The popup is anchored at the start of the content holder with zero offsets, and the
        // sheet itself stays open.
        viewModel.errorCode.observe(this) {
            AdvancePaymentUpdateErrorPopupWindow(this, binding.contentHolder, it).showAtLocation(
                binding.contentHolder,
                Gravity.START,
                0,
                0
            )
        }

        binding.cancelButton.setOnClickListener { onCancelClicked(it) }

        binding.container.setOnClickListener { onContainerClicked(it) }
    }

    /**
     * Both handlers close the sheet the same way, passing setResult(RESULT_CANCELED) as the block
     * given to slideOutAndFinish.
     */
    private fun onCancelClicked(view: View) {
        slideOutAndFinish {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    private fun onContainerClicked(view: View) {
        slideOutAndFinish {
            setResult(Activity.RESULT_CANCELED)
        }
    }
}
