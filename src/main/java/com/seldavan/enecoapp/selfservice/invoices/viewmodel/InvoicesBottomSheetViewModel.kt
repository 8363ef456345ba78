/*
 * Backs the invoice detail bottom sheet. Callers pass an invoice to setIdealAvailability and
 * setTalmeTec, which fill the LiveData flags and the button text and colour that the view
 * observes. initiatePaymentV2 runs the V2 transaction through the inherited execute helper, then
 * publishes either the result's redirectUrl or an ErrorStatus. Button and link clicks are sent as
 * analytics events tagged with the invoice-detail screen name.
 */
package com.seldavan.enecoapp.selfservice.invoices.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.isOn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class InvoicesBottomSheetViewModel(
    @JvmField val appModel: AppModel,
    val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null,
    private val analyticsEvents: AnalyticsEvents
) : PdfDownloaderViewModel(appModel, contextProvider, backgroundDispatcher, scope) {

    val screenName = Analytics.Screen.INVOICES_DETAIL.screenName

    /**
     * All three flags start false, so no payment option or TalmeTec button shows until the set
     * methods run.
     */
    val isIdealV1PaymentMethodAvailable = MutableLiveData(false)
    val isIdealV2PaymentMethodAvailable = MutableLiveData(false)
    val isTalmeTecVisible = MutableLiveData(false)

    /**
     * Default look for the arrangement button; setTalmeTec swaps both text and colour
     * when an arrangement is active.
     */
    val talmeTecColor = MutableLiveData(
        ContextCompat.getColor(contextProvider.context, R.color.text_color_primary)
    )
    val talmeTecText =
        MutableLiveData(contextProvider.getString(R.string.l_payment_arrangement_button))

    val redirectUrl: MutableLiveData<String> = MutableLiveData()
    val errorState: MutableLiveData<ErrorStatus> = MutableLiveData()

    private fun invoiceIsPayable(
        invoice: InvoiceV2,
        isTalmeTecInvoice: Boolean
    ): Boolean {
        // Payable only when none of the three conditions holds. For example, an unpaid invoice
        // that is already in TalmeTec yields false.
        return !invoice.isInTalmeTec && !invoice.isPaid && !isTalmeTecInvoice
    }

    fun initiatePaymentV2(paymentInfo: PaymentInfo) {
        execute(
            { appModel.paymentsModel.initiateV2Transaction(paymentInfo) },
            {
                // This lambda publishes a fixed message and does not inspect the failure itself.
                errorState.value = ErrorStatus(R.string.l_ideal_transaction_create_error)
            },
            "initiatePayment",
            {
                redirectUrl.value = it.redirectUrl
            }
        )
    }

    fun onButtonClicked(content: String) {
        analyticsEvents.sendButtonEvent(content, this.screenName)
    }

    fun setIdealAvailability(invoice: InvoiceV2, isTalmeTecInvoice: Boolean) {
        val invoiceIsPayable = invoiceIsPayable(invoice, isTalmeTecInvoice)

        // V2 takes precedence, and when its flag is on, V1 is forced off. When only FEATURE_IDEAL
        // is on, the V2 flag keeps its earlier value, and with both off neither flag is touched.
        if (RemoteConfigKey.FEATURE_IDEAL_V2_IS_ENABLED.isOn()) {
            isIdealV1PaymentMethodAvailable.value = false
            isIdealV2PaymentMethodAvailable.value = invoiceIsPayable
        } else if (RemoteConfigKey.FEATURE_IDEAL.isOn()) {
            isIdealV1PaymentMethodAvailable.value = invoiceIsPayable
        }
    }

    fun setTalmeTec(invoice: InvoiceV2, isTalmeTecInvoice: Boolean) {
        // Shown if TalmeTec is possible or already active, but never for an invoice flagged by
        // isTalmeTecInvoice. For example, talmeTecIsPossible true with isTalmeTecInvoice true
        // gives false.
        isTalmeTecVisible.value =
            (invoice.talmeTecIsPossible || invoice.isInTalmeTec) && !isTalmeTecInvoice

        // Only the in-TalmeTec case changes text and colour, and nothing restores the defaults. A
        // later call with another invoice therefore keeps the swapped look.
        if (invoice.isInTalmeTec) {
            talmeTecText.value =
                contextProvider.getString(R.string.l_payment_arrangement_title)

            talmeTecColor.value =
                ContextCompat.getColor(
                    contextProvider.context,
                    R.color.secondary_button_text
                )
        }
    }

    /**
     * Sends a link event rather than the button event used by onButtonClicked, under the same
     * screen name.
     */
    fun trackLinkClicked(content: String) {
        analyticsEvents.sendLinkEvent(content, screenName)
    }
}
