/*
 * Shows the result of the payment whose transaction id arrives in the launch intent. onCreate
 * binds the layout to PaymentStatusViewModel and asks it for the status, then wires the observers.
 * paymentState switches between the success panel and the error panel, downloadInfo reveals a PDF
 * download, and redirectUrl or navigateToInvoices close the screen. On an error, pay either
 * restarts the payment through the view model or reopens the payment bottom sheet, depending on a
 * remote config flag.
 */
package com.seldavan.enecoapp.payment.status

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityPaymentStatusBinding
import com.seldavan.enecoapp.payment.PaymentBottomSheetActivity
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentState
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.isOn
import com.seldavan.enecoapp.util.viewer.IntentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentStatusActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentStatusBinding
    val viewModel: PaymentStatusViewModel by viewModel()

    companion object {

        private const val INTENT_TRANSACTION_ID = "paymentStatusActivity.transactionId"

        // Callers launch the screen here; the id is stored under INTENT_TRANSACTION_ID and read
        // back in onCreate.
        fun start(context: Context, transactionId: String) {
            with(Intent(context, PaymentStatusActivity::class.java)) {
                putExtra(INTENT_TRANSACTION_ID, transactionId)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentStatusBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // A missing extra becomes an empty string, and then no status lookup is started at all.
        val transactionId = intent.getStringExtra(INTENT_TRANSACTION_ID).orEmpty()
        if (transactionId.isNotEmpty()) {
            viewModel.retrievePaymentStatus(transactionId)
        }
        // An emission means the invoice is paid, so the screen closes itself.
        viewModel.navigateToInvoices.observe(this) { finish() }
        with(binding) {
            close.setOnClickListener { finish() }
            // Inside with(binding), viewModel refers to the binding's nullable variable, hence the
            // safe call; the captured transactionId may be empty.
            invoices.setOnClickListener { viewModel?.retrieveInvoicesAndCheckIsPaid(transactionId) }
        }
        setupViewModelBindings()
        setupObservers()
    }

    private fun setupObservers() {
        // Each emitted url is parsed and opened through IntentHelper, after which this screen
        // finishes.
        viewModel.redirectUrl.observe(this) { url ->
            IntentHelper.openWebsite(this, Uri.parse(url))
            finish()
        }
    }

    private fun setupViewModelBindings() {
        with(viewModel) {
            paymentState.observe(this@PaymentStatusActivity) { state ->
                with(binding) {
                    invoices.isVisible = state is PaymentState.Success
                    success.container.isVisible = state is PaymentState.Success

                    error.container.isVisible = state is PaymentState.Error
                    // The button appears only for Error when a payment method is available, and a
                    // null availability counts as unavailable. It is read once per state emission,
                    // not observed, so a later availability change does not update the button.
                    pay.isVisible = state is PaymentState.Error &&
                        (this@PaymentStatusActivity.viewModel.isAnyPaymentMethodAvailable.value ?: false)

                    if (state is PaymentState.Error) {
                        // The listener is reassigned on every Error emission, so it always uses
                        // that state's paymentInfo.
                        pay.setOnClickListener {
                            // With iDEAL v2 the payment is started from here instead of the bottom sheet
                            if (RemoteConfigKey.FEATURE_IDEAL_V2_IS_ENABLED.isOn()) {
                                this@PaymentStatusActivity.viewModel.initiatePaymentV2(state.paymentInfo)
                            } else {
                                PaymentBottomSheetActivity.retry(
                                    this@PaymentStatusActivity,
                                    state.paymentInfo,
                                )
                                finish()
                                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
                            }
                        }
                    }
                }
            }
            // Any emission makes the download view and its separator visible, and nothing here
            // hides them again; the value is asserted non-null.
            downloadInfo.observe(this@PaymentStatusActivity) { cyneViaInfo ->
                with(binding) {
                    download.visibility = View.VISIBLE
                    separator2.visibility = View.VISIBLE
                    download.showCyneViaDownloadPdf(
                        cyneViaInfo!!,
                        this@PaymentStatusActivity.viewModel,
                        this@PaymentStatusActivity
                    )
                }
            }
        }
    }
}
