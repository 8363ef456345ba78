/*
 * Shows a payment bottom sheet whose PaymentViewModel is built from a PaymentInfo carried as an
 * intent extra. Emissions of the bank list fill the spinner, and picking a bank calls selectBank;
 * the pay button calls initiatePayment. When authenticationUrl emits, the URL is opened as a
 * website and the sheet slides out and finishes, while errorState emissions show an error toast.
 * The companion's start and retry functions both build the intent through getIntent, so the extra
 * the view model factory reads is always under the same key.
 */
package com.seldavan.enecoapp.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityPaymentBottomsheetBinding
import com.seldavan.enecoapp.payment.view.BankAdapter
import com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.util.viewer.IntentHelper
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentBottomSheetActivity : BaseBottomSheetActivity() {
    private lateinit var binding: ActivityPaymentBottomsheetBinding
    /**
     * The view model is created lazily on first access; if the extra is absent or not a
     * PaymentInfo, the cast throws at that moment.
     */
    val viewModel: PaymentViewModel by viewModel {
        parametersOf(intent.getSerializableExtra(PAYMENT_INFO_INTENT_DATA) as PaymentInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPaymentBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // This is the first access to viewModel, so the intent extra is read and the view model is
        // built here.
        analyticsScreenName = viewModel.screenName
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupViewModel()

        binding.close.setOnClickListener {
            viewModel.onButtonClicked("Close")
            slideOutAndFinish()
        }
        binding.container.setOnClickListener {
            slideOutAndFinish()
        }
    }

    private fun setupBankSelector() {
        // Every emission builds a new adapter and replaces the touch and selection listeners, so
        // only the latest bank list and selected bank are used.
        viewModel.banks.observe(this, { viewModelBankHolder ->
            val banks = viewModelBankHolder.banks
            val dropDownAdapter = BankAdapter(this, R.string.l_ideal_select_bank, banks)
            binding.bankSpinner.adapter = dropDownAdapter
            // Returning false leaves the touch to the spinner so it still opens; only ACTION_UP
            // reports the open to the view model.
            binding.bankSpinner.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    viewModel.onDropDownOpen(dropDownAdapter.getLabel())
                }
                false
            }
            // Restores the held selection into the new adapter; when nothing is held, the spinner
            // keeps its default position.
            viewModelBankHolder.selectedBank?.let {
                binding.bankSpinner.setSelection(dropDownAdapter.getSelectedIndex(it))
            }
            binding.bankSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // Spinner position 0 maps to no bank, so positions are shifted by one:
                    // position 3 selects banks[2], and position 0 is ignored.
                    val index = i - 1
                    if (index >= 0) {
                        binding.bankSpinner.run {
                            // The spinner background is replaced only once a real bank has been
                            // picked.
                            background = ContextCompat.getDrawable(binding.bankSpinner.context, R.drawable.reason_input_bg)
                        }
                        with(banks[index]) {
                            AppLogger.d("bank %s", this)
                            // hasChanged compares by name against the bank held when this observer
                            // ran, not against later selections.
                            viewModel.selectBank(this, hasChanged = viewModelBankHolder.selectedBank?.name != this.name, label = dropDownAdapter.getLabel())
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Nothing to do
                }
            }

        })
    }

    private fun setupViewModel() {
        setupBankSelector()
        binding.payButton.run {
            key = "initiatePayment"
            // The button label is reported before the payment is started.
            setOnClickListener {
                viewModel.onButtonClicked(buttonLabel)
                viewModel.initiatePayment()
            }
        }
        viewModel.authenticationUrl.observe(this, { url ->
            IntentHelper.openWebsite(this, Uri.parse(url))
            slideOutAndFinish()
        })
        viewModel.errorState.observe(this, { errorStatus ->
            InfoToast.showAsError(this, R.string.l_general_error_title, errorStatus.errorText)
        })
    }

    companion object {
        const val PAYMENT_INFO_INTENT_DATA = "paymentBottomSheet.invoice"

        /**
         * The PaymentInfo is stored under PAYMENT_INFO_INTENT_DATA, the key the viewModel factory
         * above reads.
         */
        private fun getIntent(context: Context, paymentInfo: PaymentInfo): Intent {
            val intent = Intent(context, PaymentBottomSheetActivity::class.java)
            intent.putExtra(PAYMENT_INFO_INTENT_DATA, paymentInfo)
            return intent;
        }

        /**
         * Reuses an existing PaymentInfo, where start builds a new one from its parts.
         */
        fun retry(context: Context, paymentInfo:PaymentInfo) {
            context.startActivity(getIntent(context, paymentInfo))
        }

        fun start(context: Context, id: Int, paymentType: PaymentEnum, amount: CurrencyAmount, description: String) {
            context.startActivity(getIntent(context, PaymentInfo(id, paymentType, amount, description)))
        }
    }
}
