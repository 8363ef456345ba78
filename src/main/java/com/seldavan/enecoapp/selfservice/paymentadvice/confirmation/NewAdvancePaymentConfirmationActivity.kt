/*
 * Shows a bottom sheet that asks the user to confirm a new advance payment amount passed in the
 * launching intent. When an amount is present, it is formatted without fraction digits and shown.
 * The adopt button then saves the amount through the view model. When the view model signals
 * adoption, a success toast is shown and the sheet closes with RESULT_OK. Tapping the container or
 * the cancel button closes it with RESULT_CANCELED.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.confirmation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityNewAdvicePaymentConfirmationBinding
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewAdvancePaymentConfirmationActivity : BaseBottomSheetActivity() {

    companion object {
        private const val INTENT_AMOUNT = "newAdvancePaymentConfirmationActivity:newAmount"

        /**
         * The amount defaults to null; a launch without an amount leaves only the cancel paths
         * active.
         */
        fun getIntent(context: Context, amount: CurrencyAmount? = null): Intent {
            return Intent(context, NewAdvancePaymentConfirmationActivity::class.java).apply {
                putExtra(INTENT_AMOUNT, amount)
            }
        }
    }

    private lateinit var binding: ActivityNewAdvicePaymentConfirmationBinding
    private val viewModel: PaymentAdviceViewModel by viewModel()

    private fun getAmount(): CurrencyAmount? {
        // The safe cast yields null when the extra is absent or is not a CurrencyAmount.
        return intent.getSerializableExtra(INTENT_AMOUNT) as? CurrencyAmount
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 200 other than RESULT_CANCELED is passed on as RESULT_OK,
        // closing this sheet too.
        if (requestCode == 200) {
            if (resultCode != Activity.RESULT_CANCELED) {
                setResult(Activity.RESULT_OK)
                slideOutAndFinish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_advice_payment_confirmation)
        super.onCreate(savedInstanceState)

        // Data is loaded before the view model is bound, so bound views observe it from the start.
        viewModel.loadAll()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val newAmount = getAmount()
        // Without an amount, neither the adopt listener nor the adoption observer is registered.
        if (newAmount != null && getAmount() != null) {

            val newAmountFormatted = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.HIDE)
                    .format(getAmount())

            binding.newAmount.setAmount(newAmountFormatted)

            binding.adoptAdviceButton.setOnClickListener {
                viewModel.onButtonClicked(binding.adoptAdviceButton.buttonLabel,"confirm_advice")
                sendEvent("advancepayment_cta_accept_advice")
                // Only the whole part of the amount is saved, converted to an Int.
                viewModel.saveAdvancePayments(newAmount.whole.toInt())
            }

            // Tied to this activity's lifecycle, so the observer stops when the sheet finishes.
            viewModel.adviceAdopted.observe(this) {
                InfoToast.showAsSuccess(this, "${getString(R.string.l_advancePaymentAdviceContent_newAmount)} $newAmountFormatted", R.string.l_advancePaymentAdviceContent_success)
                setResult(Activity.RESULT_OK)
                sendEvent("advancepayment_cta_accept_advice_success")
                slideOutAndFinish()
            }
        }

        binding.container.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            slideOutAndFinish()
        }

        binding.cancelButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            slideOutAndFinish()
        }
    }
}
