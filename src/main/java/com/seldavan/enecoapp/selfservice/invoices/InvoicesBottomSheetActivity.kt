/*
 * Shows one invoice, taken from the intent extras, in a bottom sheet. The sheet fills in its
 * title, amount, number and date, and offers paying, arranging a payment and downloading a PDF.
 * onCreate binds the layout and then passes the invoice and the payment flag to the view model
 * before it builds views, listeners and observers. Each use reads the invoice again from the
 * intent instead of caching it. A V2 payment runs through the view model, which later emits either
 * a redirect URL that opens a website and closes the sheet, or an error status that is shown as a
 * toast.
 */
package com.seldavan.enecoapp.selfservice.invoices

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.views.DownloadableCyneViaInfo
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityInvoicesBottomsheetBinding
import com.seldavan.enecoapp.payment.PaymentBottomSheetActivity
import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecExplanationActivity
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceHelper
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel
import com.seldavan.enecoapp.shared.common.domain.velmetor.localizedName
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.util.viewer.IntentHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicesBottomSheetActivity : BaseBottomSheetActivity() {
    companion object {
        private const val INTENT_INVOICE = "invoice"
        private const val INTENT_PAYMENT_INVOICE = "paymentInvoice"

        /**
         * paymentInvoice defaults to false. The flag decides whether invoiceAmount or totalAmount
         * is shown, and it is passed to both view-model setup calls.
         */
        fun getIntent(context: Context, invoice: InvoiceV2, paymentInvoice: Boolean = false): Intent {
            val intent = Intent(context, InvoicesBottomSheetActivity::class.java)
            intent.putExtra(INTENT_INVOICE, invoice)
            intent.putExtra(INTENT_PAYMENT_INVOICE, paymentInvoice)
            return intent
        }
    }

    private lateinit var binding: ActivityInvoicesBottomsheetBinding

    private val viewModel: InvoicesBottomSheetViewModel by viewModel()

    private val amountFormatter = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.SHOW_2)

    /**
     * Callers must build the intent with getIntent, because a missing extra makes this cast to a
     * non-null type throw.
     */
    private fun getInvoice() = intent.getSerializableExtra(INTENT_INVOICE) as InvoiceV2
    /**
     * Returns false when the extra is absent, which matches the default in getIntent.
     */
    private fun isPaymentInvoice() = intent.getBooleanExtra(INTENT_PAYMENT_INVOICE, false)

    private fun setupClickListeners() {
        // Logs the label text, closes this sheet and passes the id, outstanding amount and
        // localized type to the payment sheet.
        binding.idealV1PayButton.setClickListenerAvoidingDoubleClicks {
            viewModel.trackLinkClicked(binding.idealText.text.toString())
            finish(true)
            PaymentBottomSheetActivity.start(this, getInvoice().id, PaymentEnum.INVOICE, getInvoice().outstandingAmount, getInvoice().invoiceTypeEnum.localizedName)
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
        }
        // Opens no screen directly; the result comes back through the redirectUrl or errorState
        // observers.
        binding.idealV2PayButton.setClickListenerAvoidingDoubleClicks {
            viewModel.initiatePaymentV2(PaymentInfo(getInvoice().id, PaymentEnum.INVOICE, getInvoice().outstandingAmount, getInvoice().invoiceTypeEnum.localizedName))
        }
        // The result code tells the caller which branch ran: RESULT_OK if the invoice is already
        // in TalmeTec, otherwise RESULT_CANCELED plus the explanation screen. The sheet finishes
        // in both cases.
        binding.arrangePayment.setClickListenerAvoidingDoubleClicks {
            viewModel.trackLinkClicked(binding.arrangePaymentText.text.toString())
            if (getInvoice().isInTalmeTec) {
                setResult(RESULT_OK)
            } else {
                setResult(RESULT_CANCELED)
                startActivity(Intent(this, TalmeTecExplanationActivity::class.java))
                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
            }
            finish()
        }
        binding.close.setOnClickListener { onCloseClicked() }
        binding.container.setOnClickListener { onContainerClicked() }
        // binding.viewModel is assigned in onCreate before setupClickListeners runs, so the !!
        // holds on that path.
        binding.download.showCyneViaDownloadPdf(DownloadableCyneViaInfo(getInvoice().id, getInvoice().invoiceTypeEnum.localizedName), binding.viewModel!!, this)
    }

    /**
     * Only the close button reports a click to the view model; a tap on the container just slides
     * the sheet out.
     */
    private fun onCloseClicked() {
        viewModel.onButtonClicked("Close")
        slideOutAndFinish()
    }

    private fun onContainerClicked() {
        slideOutAndFinish()
    }

    /**
     * Opening the website also closes the sheet, so the user cannot return to it after being
     * redirected.
     */
    private fun openRedirectUrl(url: String) {
        IntentHelper.openWebsite(this, Uri.parse(url))
        slideOutAndFinish()
    }

    private fun showErrorToast(status: ErrorStatus) {
        InfoToast.showAsError(this, R.string.l_general_error_title, status.errorText)
    }

    private fun setupObservers() {
        viewModel.redirectUrl.observe(this, Observer {
            openRedirectUrl(it)
        })

        viewModel.errorState.observe(this, Observer { status ->
            showErrorToast(status)
        })
    }

    private fun setupViewModel() {
        viewModel.setIdealAvailability(getInvoice(), isPaymentInvoice())
        viewModel.setTalmeTec(getInvoice(), isPaymentInvoice())
    }

    private fun setupViews() {
        // LocaleAwarePatternDateFormat reads "D" as day of month and "YYYY" as the calendar
        // year; lowercase "d" is no token there.
        val dateFormat = LocaleAwarePatternDateFormat.withFormat(this, "D MMMM YYYY")
        binding.titleView.text = InvoiceHelper.constructTitle(this, getInvoice())
        if (isPaymentInvoice()) {
            // A null amount leaves totalAmount with whatever text the layout gives it.
            getInvoice().invoiceAmount?.let { binding.totalAmount.text = amountFormatter.format(it) }
        } else {
            getInvoice().totalAmount?.let { binding.totalAmount.text = amountFormatter.format(it) }
        }
        binding.notaNumber.text = getInvoice().id.toString()
        binding.date.text = dateFormat.format(getInvoice().date)

        // The message view is only made visible here, so invoices outside TalmeTec keep its layout
        // visibility.
        if (getInvoice().isInTalmeTec) {
            binding.message.visibility = View.VISIBLE
            binding.message.text = getString(R.string.l_invoices_talmeTec)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoices_bottomsheet)
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this
        // The view model gets the invoice before the views and listeners are built, and listeners
        // come after the binding's viewModel is set.
        setupViewModel()
        setupViews()
        setupClickListeners()
        setupObservers()
        // The screen name is read after setup, so any value the setup calls produce is included.
        analyticsScreenName = viewModel.screenName
    }

    /**
     * The up arrow and title are applied again on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.l_invoices_title)
        }
    }
}
