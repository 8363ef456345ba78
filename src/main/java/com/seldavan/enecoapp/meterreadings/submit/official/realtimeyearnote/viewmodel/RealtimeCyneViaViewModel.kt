/*
 * Holds the state behind the CyneVia download screen: the pay-method flags, the title texts and
 * the availability of the note's PDF. Assigning realtimeCyneVia on the main thread drives
 * everything. It sets the iDEAL flags, picks the balance and checkout texts, and starts a
 * coroutine that fetches the PDF address and polls until the PDF exists or the retries run out.
 * Polling ends in setCyneViaPdfSuccess or setCyneViaPdfFailure, which post from the background
 * dispatcher and move cyneViaState from LOADING to AVAILABLE or ERROR. initiatePaymentV2 publishes
 * either a redirect URL or an error status.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.formatting.year
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CyneViaSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.isOn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * retryDelayMillis sets the wait before every availability check, the first one included. The
 * dispatcher and the optional scope are passed to the base class, which supplies the baseScope and
 * backgroundDispatcher used below.
 */
class RealtimeCyneViaViewModel(
        @JvmField val appModel: AppModel,
        @JvmField val contextProvider: ContextProvider,
        timeProvider: TimeProvider,
        backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
        scope: CoroutineScope? = null,
        @JvmField val retryDelayMillis: Long = 5000L
) : PdfDownloaderViewModel(appModel, contextProvider, backgroundDispatcher, scope) {

    companion object {
        /**
         * Counts retries after the first check, so a PDF that never appears is checked 15 times,
         * with numRetries running from 0 to 14. With the default 5000 ms wait before each check,
         * that is about 75 seconds before ERROR.
         */
        private const val MAX_RETRIES = 14
    }

    /**
     * Both flags start false; setIdealAvailability decides which of them can turn true.
     */
    val idealV1PaymentMethodAvailable = MutableLiveData<Boolean>(false)
    val idealV2PaymentMethodAvailable = MutableLiveData<Boolean>(false)
    val title = MutableLiveData<String>()
    /**
     * Has no value until a poll starts, so observers see nothing before realtimeCyneVia is
     * assigned with a summary number.
     */
    val cyneViaState = MutableLiveData<CyneViaState>()
    val cyneViaAvailable = MutableLiveData<Boolean>(false)
    val availabilityCheckInProgress = MutableLiveData<Boolean>(false)

    /**
     * The setter uses setValue, so it must be assigned on the main thread. Null is stored but
     * leaves every LiveData as it was. Each non-null assignment whose summary has a number
     * launches a new poll, and earlier polls keep running.
     */
    var realtimeCyneVia: RealtimeCyneVia? = null
        set(value) {
            field = value

            field?.also { cyneVia ->
                setIdealAvailability(cyneVia)
                cyneVia.summary?.number?.let {
                    getInvoiceDownloadUrlAndScheduleAvailabilityCheck(it)
                }

                cyneVia.summary?.also { summary ->
                    updateBalanceTitle(summary)
                    updateCheckoutTitle(summary)
                }
            }
        }
    @JvmField val downloadText = MutableLiveData<String>("")
    val payOrReceiveText = MutableLiveData<Int>()
    val cyneviaTitleText = MutableLiveData<Int>()
    val redirectUrl = MutableLiveData<String>()
    val errorState = MutableLiveData<ErrorStatus>()
    /**
     * The year of the time provider's current time, fixed at construction; the view puts it into
     * the payment title.
     */
    val currentYear: Int

    init {
        // Every space becomes a line break, so "A B C" shows as three lines.
        title.value = contextProvider.context.getString(R.string.l_meterReadings_cynevia_title).replace(" ", "\n")
        currentYear = timeProvider.currentTime.year
    }

    /**
     * LOADING is set before the launch, so the view is already in the loading state while the
     * address is fetched. The invoiceId text is parsed with toLong, so it must be a decimal that
     * fits in a Long.
     */
    private fun getInvoiceDownloadUrlAndScheduleAvailabilityCheck(invoiceId: String) {
        availabilityCheckInProgress.value = true
        cyneViaState.value = CyneViaState.LOADING
        baseScope.launch {
            val url = getCyneViaDownloadUrl(invoiceId)
            // Starts the count at 0 and waits retryDelayMillis even before the first check.
            scheduleCyneViaAvailabilityCheck(url, 0, retryDelayMillis)
        }
    }

    /**
     * The download address of the note's PDF; empty when it can't be had, so the checks that
     * follow find no PDF and end in the failure state.
     */
    private suspend fun getCyneViaDownloadUrl(invoiceId: String): String =
        when (val response = appModel.invoice.getInvoiceDownloadInfo(invoiceId.toLong())) {
            is Success -> response.data.url
            else -> ""
        }

    /**
     * A failed check counts as not available yet.
     */
    private suspend fun isPdfAvailable(url: String): Boolean =
        (appModel.invoice.cyneViaAvailable(url) as? Success)?.data == true

    /**
     * Recurses rather than loops: each failed check calls itself with numRetries + 1 after another
     * retryDelayMillis, nested inside the background context. For example, at numRetries 13 with
     * no PDF, shouldRetry is true, so one more check runs at 14. That check fails shouldRetry and
     * ends in failure. Cancelling the calling scope stops the wait in delay.
     */
    suspend fun scheduleCyneViaAvailabilityCheck(url: String, numRetries: Int, delayInMillis: Long) {
        delay(delayInMillis)
        withContext(backgroundDispatcher) {
            // Polls until the PDF exists or the retries run out
            val exists = isPdfAvailable(url)
            when {
                exists -> setCyneViaPdfSuccess()
                shouldRetry(exists, numRetries) -> scheduleCyneViaAvailabilityCheck(url, numRetries + 1, retryDelayMillis)
                else -> setCyneViaPdfFailure()
            }
        }
    }

    /**
     * The flag is true only when the summary is payable and the selected account's payment
     * information is not direct debit; any null on that path makes it false. With v2 enabled, v1
     * is forced off. With only v1 enabled, v2 keeps its prior value. With neither enabled, both
     * flags are untouched.
     */
    private fun setIdealAvailability(realtimeCyneVia: RealtimeCyneVia) {
        val isIDealAvailable = realtimeCyneVia.summary?.isPayable == true && appModel.data?.selectedAccountData?.paymentInformation?.isNotDirectDebit() == true

        if (RemoteConfigKey.FEATURE_IDEAL_V2_IS_ENABLED.isOn()) {
            idealV1PaymentMethodAvailable.value = false
            idealV2PaymentMethodAvailable.value = isIDealAvailable
        } else if (RemoteConfigKey.FEATURE_IDEAL.isOn()) {
            idealV1PaymentMethodAvailable.value = isIDealAvailable
        }
    }

    /**
     * Uses postValue because it runs on the background dispatcher. The values reach observers
     * later on the main thread, and if several posts to one LiveData are pending, only the last is
     * delivered.
     */
    fun setCyneViaPdfFailure() {
        downloadText.postValue(contextProvider.context.getString(R.string.l_meterReadings_cynevia_downloadError))
        availabilityCheckInProgress.postValue(false)
        cyneViaState.postValue(CyneViaState.ERROR)
        cyneViaAvailable.postValue(false)
    }
    fun setCyneViaPdfSuccess() {
        downloadText.postValue(contextProvider.context.getString(R.string.l_meterReadings_cynevia_download))
        availabilityCheckInProgress.postValue(false)
        cyneViaState.postValue(CyneViaState.AVAILABLE)
        cyneViaAvailable.postValue(true)
    }

    /**
     * False once numRetries reaches 14 or the PDF exists.
     */
    fun shouldRetry(exists: Boolean, numRetries: Int) =
            !exists && numRetries < MAX_RETRIES

    /**
     * Stores a string resource id, not the text itself.
     */
    private fun updateBalanceTitle(summary: CyneViaSummary) {
        payOrReceiveText.value = if (summary.isPositiveBalance) {
            R.string.l_intermediate_payExtra
        } else {
            R.string.l_meterReadings_cynevia_noextra
        }
    }

    private fun updateCheckoutTitle(summary: CyneViaSummary) {
        cyneviaTitleText.value = if (summary.isPositiveCheckoutAmount) {
            R.string.l_meterReadings_cynevia_total_pay
        } else {
            R.string.l_meterReadings_cynevia_total_receive
        }
    }

    /**
     * On success, the response's redirect address is set in redirectUrl. On failure, errorState
     * gets a fixed transaction error message.
     */
    fun initiatePaymentV2(paymentInfo: PaymentInfo) {
        execute(
                block = { appModel.paymentsModel.initiateV2Transaction(paymentInfo) },
                success = { response: TransactionResponse -> redirectUrl.value = response.redirectUrl },
                key = "initiatePayment",
                failure = { _: Failure<*> -> errorState.value = ErrorStatus(R.string.l_ideal_transaction_create_error) }
        )
    }
}
