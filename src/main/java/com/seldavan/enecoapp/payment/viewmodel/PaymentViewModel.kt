/*
 * Backs a payment screen for one PaymentInfo. On creation it formats the amount, picks the
 * analytics screen name from the payment type and starts fetching banks into the banks LiveData.
 * Picking a bank stores it in appModel and enables the pay button. initiatePayment then starts a
 * transaction for that stored bank and publishes either the issuer redirect URL or an error
 * status, so a bank must be selected through appModel first.
 */
package com.seldavan.enecoapp.payment.viewmodel



import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo

class PaymentViewModel(
        @JvmField val appModel: AppModel,
        private val contextProvider: ContextProvider,
        backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
        scope: CoroutineScope? = null,
        private val analyticsEvents: AnalyticsEvents,
        paymentInfo: PaymentInfo) : BaseViewModel(backgroundDispatcher, scope) {

    val screenName: String
    val banks: MutableLiveData<BankHolder>
    val payButtonEnabled: MutableLiveData<Boolean>
    val amountToPay: CurrencyAmount
    val amount: String

    val authenticationUrl: MutableLiveData<String>
    private var transactionId: String

    val errorState: MutableLiveData<ErrorStatus>
    @JvmField
    val paymentInfo: PaymentInfo

    init {
        // The screen name depends on whether a term or a full invoice is being paid, and every
        // analytics event below is tagged with it.
        this.screenName = when (paymentInfo.type) {
            PaymentEnum.TERM -> Analytics.Screen.IDEAL_PART.screenName
            PaymentEnum.INVOICE -> Analytics.Screen.IDEAL_COMPLETE.screenName
        }
        this.paymentInfo = paymentInfo
        banks = MutableLiveData()
        payButtonEnabled = MutableLiveData(false)
        amountToPay = paymentInfo.amount
        // amountToPay keeps the raw CurrencyAmount, while amount holds its display string with the
        // currency symbol.
        amount = CurrencyAmountFormatter.currencyFormatterSymbols.format(paymentInfo.amount)
        authenticationUrl = MutableLiveData()
        transactionId = ""
        errorState = MutableLiveData()

        // Fetching starts only after all fields are set, since its result writes to banks.
        retrieveBanks()
    }

    private fun retrieveBanks() {
        execute({ appModel.paymentsModel.fetchBanks(false) }) {
            // Pairs the list with the selection already stored in appModel, or null when there is
            // no data or no choice.
            banks.value = BankHolder(it, appModel.data?.selectedBank)
        }
    }

    fun initiatePayment() {
        // Does nothing when appModel has no data or no selected bank; a failure maps to a generic
        // create-error message, and success publishes the redirect URL and keeps the transaction
        // id.
        appModel.data?.let {
            val selectedBank = it.selectedBank
            if (selectedBank != null) {
                execute({ appModel.paymentsModel.initiateTransaction(selectedBank, paymentInfo) }, {
                    errorState.value = ErrorStatus(R.string.l_ideal_transaction_create_error)
                }, INITIATE_PAYMENT_KEY, {
                    authenticationUrl.value = it.issuerRedirectUrl
                    transactionId = it.transaction.transactionId
                })
            }
        }
    }

    fun onButtonClicked(content: String) {
        analyticsEvents.sendButtonEvent(content, screenName)
    }

    fun onDropDownOpen(content: String) {
        analyticsEvents.sendDropDownEvent(content, screenName)
    }

    fun onDropDownOptionSelected(title: String, selectedBank: Bank) {
        analyticsEvents.sendDropDownOptionEvent(title, selectedBank.name, screenName)
    }

    /**
     * Analytics fire only when the caller reports a changed choice, but the button is enabled on
     * every call, including reselecting the same bank.
     */
    fun selectBank(bank: Bank, hasChanged: Boolean, label: String) {
        if (hasChanged) onDropDownOptionSelected(label, bank)
        appModel.selectBank(bank)
        payButtonEnabled.value = true
    }

    companion object {
        const val INITIATE_PAYMENT_KEY = "initiatePayment"
    }
}
