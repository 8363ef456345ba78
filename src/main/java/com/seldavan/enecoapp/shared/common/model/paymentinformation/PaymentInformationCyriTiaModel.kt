/*
 * Fetches and submits the selected account's payment information through the root app model. Reads
 * go through a block cache with a one-day refresh and one-hour warm-refresh duration, filled by
 * getFinancialPreferences and stored in AccountData.paymentInformation. The suspend and flow fetch
 * paths share that cache and write to the same field. Submitting calls setFinancialPreferences,
 * compares the submitted values with the cached ones to send analytics events, then stores the
 * submitted data in the cache entry.
 */
package com.seldavan.enecoapp.shared.common.model.paymentinformation

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.PaymentInformationModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * A [PaymentInformationModel] implementation backed by the [CyriTiaAppModel].
 */
internal class PaymentInformationCyriTiaModel(
    val root: CyriTiaAppModel
) : PaymentInformationModel {
    /**
     * keyProvider ties this cache to AccountData.paymentInformation, the same field both fetch
     * paths replace through copy in processData.
     */
    private val paymentInformation =
        root.createBlockCache(
            refreshDuration = 1.days,
            warmRefreshDuration = 1.hours,
            keyProvider = AccountData::paymentInformation,
            debugName = "paymentInformation"
        )

    override suspend fun fetchPaymentInformation(forceRefresh: Boolean): ApiResponse<PaymentInformation> =
        root.withAccountBlockedCacheOld(
            debugName = "fetchPaymentInformation",
            blockedCache = paymentInformation,
            forceRefresh = forceRefresh,
            apiCall = { accountId -> root.api.getFinancialPreferences(accountId) },
            processData = { updatedData, accountData -> accountData.copy(paymentInformation = updatedData) }
        )

    /**
     * Shares the cache instance and debugName with the suspend fetch above, so a refresh through
     * either path updates the same entry.
     */
    override fun fetchPaymentInformationFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<PaymentInformation>> {
        return root.withBlockedCacheFlow(
            debugName = "fetchPaymentInformation",
            blockedCache = paymentInformation,
            forceRefresh = forceRefresh,
            apiCall = { accountId: String -> root.api.getFinancialPreferences(accountId) },
            processData = { updatedData: BlockedCacheData<PaymentInformation>, accountData: AccountData ->
                accountData.copy(paymentInformation = updatedData)
            }
        )
    }

    /**
     * The comparisons in processData read the accountData passed in, so they see the cached values
     * from before the copy at the end replaces them.
     */
    override suspend fun submitPaymentInformation(paymentInformation: PaymentInformation): ApiResponse<NoData> {
        // If no payment information is cached, the safe call leaves the field null, so the
        // submitted data is only stored when an entry already exists.
        return root.withAccount(
            debugName = "submitPaymentInformation",
            apiCall = { accountId, _ -> root.api.setFinancialPreferences(accountId, paymentInformation) },
            processData = { _: NoData, accountData: AccountData ->
                if (paymentInformation.isNotDirectDebit() != accountData.paymentInformation?.data?.isNotDirectDebit()) {
                    // With nothing cached, the right side is null, so any non-null value on the
                    // left counts as a change and sends the event.
                    sendEvent("change_payment_method_success")
                }
                if (paymentInformation.paymentDayOfMonth != accountData.paymentInformation?.data?.paymentDayOfMonth) {
                    sendEvent("change_incassoday_success")
                }
                if (paymentInformation.bankAccount?.number != accountData.paymentInformation?.data?.bankAccount?.number) {
                    // Both sides are null-safe: when neither the submitted nor the cached data has
                    // a bank account, both are null and no event is sent.
                    sendEvent("change_iban_success")
                }
                accountData.copy(
                    paymentInformation = accountData
                        .paymentInformation
                        ?.copy(data = paymentInformation)
                )
            }
        )
    }
}
