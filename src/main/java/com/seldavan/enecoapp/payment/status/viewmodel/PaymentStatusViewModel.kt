/*
 * Drives a payment result screen. initiatePaymentV2 starts a transaction and publishes its
 * redirect URL. retrievePaymentStatus later looks up the PaymentInfo kept for a transaction id,
 * asks for its status and fills the LiveData fields with either a success or an error state. Two
 * remote config flags choose which status call is used, and the V2 flag is checked first.
 * Separately, retrieveInvoicesAndCheckIsPaid fetches the overview and signals navigation to
 * invoices once isInvoicePaid reports the payment as settled.
 */
package com.seldavan.enecoapp.payment.status.viewmodel

import annotations.Serializer
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.common.views.DownloadableCyneViaInfo
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.isOn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Responsible for initiating the payment and request paymentStatus.
 */
class PaymentStatusViewModel(
    @JvmField val appModel: AppModel,
    contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : PdfDownloaderViewModel(
    appModel,
    contextProvider,
    backgroundDispatcher,
    scope
) {
    val description = MutableLiveData<String>()
    val totalAmountFormatted = MutableLiveData<String>()
    val characteristic = MutableLiveData<String>()
    val paymentState = MutableLiveData<PaymentState>()
    val downloadInfo = MutableLiveData<DownloadableCyneViaInfo>()
    val navigateToInvoices = MutableLiveData<Unit>()
    /**
     * Starts false and is set to true only by the success setters, and only for INVOICE payments.
     */
    val paymentInfoVisibility = MutableLiveData(false)
    /**
     * Defaults to the invoice success text. The success setters switch it per payment type, so a
     * reused instance never shows the wrong text.
     */
    val successText = MutableLiveData(R.string.l_payment_success)
    /**
     * Evaluated once when the view model is created. A remote config change afterwards is not
     * reflected until a new instance exists.
     */
    val isAnyPaymentMethodAvailable = MutableLiveData<Boolean>(
        RemoteConfigKey.FEATURE_IDEAL.isOn()
                || RemoteConfigKey.FEATURE_IDEAL_V2_IS_ENABLED.isOn()
    )
    /**
     * Filled from the response of initiatePaymentV2. It stays unset if that call does not succeed.
     */
    val redirectUrl = MutableLiveData<String>()


    /**
     * setErrorStateV2 is handed to execute next to the call, and the trailing lambda receives the
     * TransactionResponse. The error state therefore uses the amount from paymentInfo itself.
     */
    fun initiatePaymentV2(paymentInfo: PaymentInfo) {
        execute(
            { appModel.paymentsModel.initiateV2Transaction(paymentInfo) },
            { setErrorStateV2(paymentInfo = paymentInfo) },
            "initiatePayment"
        ) { transactionResponse ->
            redirectUrl.value = transactionResponse.redirectUrl
        }
    }

    /**
     * Does nothing when no PaymentInfo is known for the id. Otherwise, navigateToInvoices fires
     * only when isInvoicePaid returns true; for example, an INVOICE whose overview entry has
     * isPaid false leaves it untouched.
     */
    fun retrieveInvoicesAndCheckIsPaid(transactionId: String) {
        val paymentInfo = appModel.paymentsModel.getPaymentInfo(transactionId)

        if (paymentInfo != null) {
            baseScope.launch {
                val velmeTor = appModel.velmeTor.fetchVelmeTor(true)
                if (isInvoicePaid(velmeTor, paymentInfo)) {
                    // postValue is used because it may be called from any thread, whatever
                    // dispatcher baseScope runs on.
                    navigateToInvoices.postValue(Unit)
                }
            }
        }
    }

    /**
     * If both flags are on, only the V2 path runs. If neither flag is on, or the id has no stored
     * PaymentInfo, no state is published at all.
     */
    fun retrievePaymentStatus(transactionId: String) {
        if (RemoteConfigKey.FEATURE_IDEAL_V2_IS_ENABLED.isOn()) {

            val paymentInfo = appModel.paymentsModel.getPaymentInfo(transactionId)

            if (paymentInfo != null) {
                // A response with paymentSuccess false leads to the same error state as the one
                // used when initiating fails.
                execute({ appModel.paymentsModel.retrieveV2PaymentStatus(transactionId) }) { paymentStatus ->
                    if (paymentStatus.paymentSuccess) {
                        setSuccessStateV2(paymentInfo = paymentInfo, paymentStatus = paymentStatus)
                    } else {
                        setErrorStateV2(paymentInfo = paymentInfo)
                    }
                }
            }
        } else if (RemoteConfigKey.FEATURE_IDEAL.isOn()) {

            val paymentInfo = appModel.paymentsModel.getPaymentInfo(transactionId)

            if (paymentInfo != null) {
                // The legacy path passes setErrorState for the failing call and also uses it when
                // status is false. Either way, the screen ends up in the same error state.
                execute(
                    { appModel.paymentsModel.retrievePaymentStatus(transactionId) },
                    { setErrorState(paymentInfo) }
                ) { paymentStatus ->
                    if (paymentStatus.status) {
                        setSuccessState(paymentInfo = paymentInfo, paymentStatus = paymentStatus)
                    } else {
                        setErrorState(paymentInfo = paymentInfo)
                    }
                }
            }
        }
    }

    /**
     * Takes the displayed amount from the status response, not from paymentInfo. For TERM
     * payments, characteristic, paymentInfoVisibility and downloadInfo are not touched, so they
     * keep whatever values they already held.
     */
    private fun setSuccessStateV2(paymentInfo: PaymentInfo, paymentStatus: TransactionResponse) {
        paymentState.value = PaymentState.Success
        description.value = paymentInfo.description
        totalAmountFormatted.value =
            CurrencyAmountFormatter.currencyFormatterSymbols.format(paymentStatus.amount)
        when (paymentInfo.type) {
            PaymentEnum.INVOICE -> {
                characteristic.value = paymentInfo.id.toString()
                paymentInfoVisibility.value = true
                downloadInfo.value =
                    DownloadableCyneViaInfo(paymentInfo.id, paymentInfo.description)
                successText.value = R.string.l_payment_success
            }
            PaymentEnum.TERM -> {
                successText.value = R.string.l_payment_arrangement_pay_success
            }
        }
    }

    /**
     * Unlike the success path, it always sets characteristic and leaves paymentInfoVisibility and
     * successText unchanged. The download link is offered only for INVOICE payments.
     */
    private fun setErrorStateV2(paymentInfo: PaymentInfo) {
        paymentState.value = PaymentState.Error(paymentInfo)
        description.value = paymentInfo.description
        totalAmountFormatted.value =
            CurrencyAmountFormatter.currencyFormatterSymbols.format(paymentInfo.amount)
        characteristic.value = paymentInfo.id.toString()
        if (paymentInfo.type == PaymentEnum.INVOICE) {
            downloadInfo.value =
                DownloadableCyneViaInfo(paymentInfo.id, paymentInfo.description)
        }
    }

    @Serializer
    private fun setErrorState(paymentInfo: PaymentInfo) {
        paymentState.value = PaymentState.Error(paymentInfo)
        description.value = paymentInfo.description
        totalAmountFormatted.value =
            CurrencyAmountFormatter.currencyFormatterSymbols.format(paymentInfo.amount)
        characteristic.value = paymentInfo.id.toString()
        if (paymentInfo.type == PaymentEnum.INVOICE) {
            downloadInfo.value =
                DownloadableCyneViaInfo(paymentInfo.id, paymentInfo.description)
        }
    }

    @Serializer
    private fun setSuccessState(paymentInfo: PaymentInfo, paymentStatus: PaymentStatus) {
        paymentState.value = PaymentState.Success
        description.value = paymentInfo.description
        totalAmountFormatted.value =
            CurrencyAmountFormatter.currencyFormatterSymbols.format(paymentStatus.amount)
        when (paymentInfo.type) {
            PaymentEnum.INVOICE -> {
                characteristic.value = paymentInfo.id.toString()
                paymentInfoVisibility.value = true
                downloadInfo.value =
                    DownloadableCyneViaInfo(paymentInfo.id, paymentInfo.description)
                successText.value = R.string.l_payment_success
            }
            PaymentEnum.TERM -> {
                successText.value = R.string.l_payment_arrangement_pay_success
            }
        }
    }

    /**
     * TERM payments always count as paid without looking at the overview. For INVOICE, a failed
     * response or an overview without a matching id gives false.
     */
    fun isInvoicePaid(result: ApiResponse<VelmeTor>, paymentInfo: PaymentInfo): Boolean {
        when (paymentInfo.type) {
            PaymentEnum.TERM -> return true
            PaymentEnum.INVOICE -> {
                if (result is Success) {
                    // Matches on invoice id only. If the overview lists the same id twice, the
                    // first entry decides the result.
                    val invoice = result.data.getAllInvoices().firstOrNull {
                        it.invoice.id == paymentInfo.id
                    }

                    return invoice != null && invoice.invoice.isPaid
                }
            }
        }
        // Reached for an INVOICE payment whose overview response is anything other than Success.
        return false
    }
}
