package com.seldavan.enecoapp.shared.common.model.payments

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.PaymentsModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatusType
import kotlin.time.Duration.Companion.days

/**
 * An implementation of the [PaymentsModel] using CyriTia.
 */
internal class PaymentsCyriTiaModel(
    val root: CyriTiaAppModel
) : PaymentsModel {

    /**
     * Retrieves bank information.
     *
     * Will refresh the bank information if needed or forced to via [forceRefresh].
     *
     * @param forceRefresh `true` if the bank information need to be refreshed.
     * @return A [ApiResponse] with [Bank] information or an error.
     */
    override suspend fun fetchBanks(forceRefresh: Boolean): ApiResponse<List<Bank>> =
        CacheableItem.getData(
            root.data?.banks,
            expireTime = 1.days.inWholeMilliseconds,
            forceRefresh = forceRefresh,
            environment = root.api.environment,
            fetcher = { root.api.retrieveBanks() }
        )
            .also { result ->
                if (result is Success) {
                    // Stores the fetched list only on success and only when root.data already
                    // exists; when it is null the result is returned but not cached, so the next
                    // call fetches again.
                    root.data = root.data?.copy(banks = result.data)
                }
            }
            .map { it.data }

    /**
     * Retrieves payment information for a given transaction.
     *
     * @param transactionId the transaction ID for which payment information should be retrieved.
     * @return A [PaymentInfo] for the given transaction ID or `null` if the transaction id is
     *         unknown.
     */
    override fun getPaymentInfo(transactionId: String): PaymentInfo? =
        root.data?.selectedAccountData?.pendingTransactions?.get(transactionId)

    /**
     * Initiates a transaction.
     *
     * Once the transaction has been created, an ID will be assigned to it by the backend and
     * wrapped up in the [CreateTransactionResponse]. Once that happens [paymentInfo] will be
     * available through [getPaymentInfo].
     *
     * @param bank The bank that should be used for the transaction.
     * @param paymentInfo The payment information describing the transaction.
     * @return A response communication createTransaction result or error.
     */
    override suspend fun initiateTransaction(
        bank: Bank,
        paymentInfo: PaymentInfo
    ): ApiResponse<CreateTransactionResponse> =
        root.withAccount(
            debugName = "initiateTransaction",
            apiCall = { accountId, _ -> root.api.initiateTransaction(accountId, bank, paymentInfo.id.toLong(), paymentInfo.type) },
            processData = { responseData: CreateTransactionResponse, accountData: AccountData ->
                accountData.copy(
                    pendingTransactions = accountData.pendingTransactions.with(
                        responseData.transaction.transactionId,
                        paymentInfo
                    )
                )
            }
        )

    /**
     * Initiates a transaction.
     *
     * Once the transaction has been created, an ID will be assigned to it by the backend and
     * wrapped up in the [TransactionResponse]. Once that happens [paymentInfo] will be available
     * through [getPaymentInfo].
     *
     * @param paymentInfo The payment information describing the transaction.
     * @return A response communication createTransaction result or error.
     */
    override suspend fun initiateV2Transaction(paymentInfo: PaymentInfo) =
        root.withAccount(
            debugName = "initiateTransaction",
            // Only id and type from PaymentInfo are sent.
            apiCall = { accountId, _ -> root.api.initiateV2Transaction(accountId, paymentInfo.id.toLong(), paymentInfo.type) },
            processData = { responseData, accountData: AccountData ->
                accountData.copy(
                    pendingTransactions = accountData.pendingTransactions.with(
                        responseData.paymentId ?: "",
                        paymentInfo
                    )
                )
            }
        )

    /**
     * Retrieve a payment's status.
     *
     * @param transactionId The payment's transaction ID.
     * @return A [ApiResponse] containing the status of the payment or an error.
     */
    @androidx.annotation.Keep
    override suspend fun retrievePaymentStatus(transactionId: String) =
        root.withAccount(
            debugName = "retrievePaymentStatus",
            apiCall = { accountId, _ -> root.api.retrievePaymentStatus(accountId, transactionId) },
            processData = { responseData, accountData: AccountData ->
                if (responseData.status) {
                    // The update returns accountData unchanged; this call only reports the status
                    // and sends the event, and the pending transaction stays in the map.
                    sendEvent("ideal_payment_success")
                }
                accountData
            }
        )

    /**
     * Retrieve a payment's status.
     *
     * @param transactionId The V2 payment's transaction ID.
     * @return A [ApiResponse] containing the status of the payment or an error.
     */
    override suspend fun retrieveV2PaymentStatus(transactionId: String) =
        root.withAccount(
            debugName = "retrievePaymentStatus",
            apiCall = { accountId, _ -> root.api.retrieveV2PaymentStatus(accountId, transactionId) },
            processData = { responseData, accountData: AccountData ->
                if (responseData.paymentStatus == PaymentStatusType.SUCCESS) {
                    // The event fires on every status check that returns success, so polling the
                    // same payment twice sends it twice.
                    sendEvent("ideal_payment_success")
                }
                accountData
            }
        )
}
