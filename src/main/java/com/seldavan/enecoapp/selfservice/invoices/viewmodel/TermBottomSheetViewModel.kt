/*
 * Backs a bottom sheet that shows one payment-arrangement term and starts an iDEAL payment for it.
 * init must run first. It fills the title, amount, due date, payment mark and message from the
 * term, and it picks the offered iDEAL version from remote-config flags. It also shows a
 * remote-config warning only when iDEAL is allowed and the due date is more than two days away.
 * initiatePaymentV2 then runs the transaction through BaseViewModel.execute and publishes either
 * the redirect URL or an ErrorStatus. The background dispatcher and the optional scope are passed
 * straight to BaseViewModel.
 */
package com.seldavan.enecoapp.selfservice.invoices.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.toInstant
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.Term
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.isOn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

class TermBottomSheetViewModel(
    @JvmField val appModel: AppModel,
    val contextProvider: ContextProvider,
    private val analyticsEvents: AnalyticsEvents,
    backgroundDispatcher : CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null) : BaseViewModel(backgroundDispatcher, scope) {

    val screenName : String = Analytics.Screen.INVOICES_PAYMENT_ARRANGEMENT_TERM.screenName

    private val amountFormatter = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.SHOW_2)
    private val dateFormatter = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "D MMMM YYYY")

    /**
     * Both availability flags start false, so no iDEAL option is offered until init calls
     * setIdealAvailability.
     */
    val idealV1PaymentMethodAvailable = MutableLiveData<Boolean>(false)

    val idealV2PaymentMethodAvailable = MutableLiveData<Boolean>(false)

    val title = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val notaNumber = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val messageVisible = MutableLiveData<Boolean>(false)
    val warning = MutableLiveData<String>()
    val warningVisible = MutableLiveData<Boolean>(false)
    val redirectUrl = MutableLiveData<String>()

    /**
     * Written only when initiatePaymentV2 fails.
     */
    val errorState = MutableLiveData<ErrorStatus>()

    /**
     * The V2 flag wins over V1. With V2 on, V1 is forced false and V2 follows ideal. With only V1
     * on, V1 follows ideal and V2 keeps its value. With neither on, both keep their values, which
     * start as false.
     */
    private fun setIdealAvailability(ideal: Boolean) {
        if (RemoteConfigKey.FEATURE_IDEAL_V2_IS_ENABLED.isOn()) {
            idealV1PaymentMethodAvailable.value = false
            idealV2PaymentMethodAvailable.value = ideal
        } else if (RemoteConfigKey.FEATURE_IDEAL.isOn()) {
            idealV1PaymentMethodAvailable.value = ideal
        }
    }

    /**
     * Fills every display field from the given term. message stays unset and hidden when both
     * ideal and paymentMethodIsDirectDebit are false.
     */
    fun init(term: Term, ideal: Boolean, paymentMark: String, paymentMethodIsDirectDebit : Boolean) {
        title.value = contextProvider.context.getString(R.string.l_payment_arrangement_term_title, term.id)
        amount.value = amountFormatter.format(term.amount)
        date.value = dateFormatter.format(term.dueDate)
        notaNumber.value = paymentMark
        if (ideal) {
            message.value = contextProvider.context.getString(R.string.l_payment_arrangement_term_message, term.id.toString(), dateFormatter.format(term.dueDate))
            messageVisible.value = true
        }
        // Checked after the iDEAL branch, so when both flags are true the direct-debit text
        // replaces the iDEAL message.
        if (paymentMethodIsDirectDebit) {
            message.value = contextProvider.context.getString(R.string.l_payment_arrangement_payment, term.id.toString(), dateFormatter.format(term.dueDate))
            messageVisible.value = true
        }
        setIdealAvailability(ideal)
        // The warning text is loaded from remote config whatever ideal is; only its visibility
        // depends on ideal.
        warning.value = remoteConfig.getString(RemoteConfigKey.PAYMENT_ARRANGEMENT_TEXT.key)
        val dueDate = term.dueDate.toInstant
        // Moves the due instant back two calendar days in the device time zone. A due date on the
        // 10th at 00:00 gives the 8th at 00:00, so the warning shows at noon on the 7th and is
        // hidden from the 8th onward.
        val interval = dueDate.minus(2, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
        // Visible only while the due date is more than two days away
        warningVisible.value = Clock.System.now() < interval && ideal
    }

    /**
     * The string "initiatePayment" is the label passed to execute along with the failure and
     * success handlers. On failure, errorState gets the transaction-create error. On success,
     * redirectUrl gets the response's URL.
     */
    fun initiatePaymentV2(paymentInfo: PaymentInfo) {
        execute({ appModel.paymentsModel.initiateV2Transaction(paymentInfo) }, { _: Failure<*> ->
            errorState.value = ErrorStatus(R.string.l_ideal_transaction_create_error)
        }, "initiatePayment") { response: TransactionResponse ->
            redirectUrl.value = response.redirectUrl
        }
    }

    fun onCloseClicked() {
        analyticsEvents.sendLinkEvent("Close", screenName)
    }
}
