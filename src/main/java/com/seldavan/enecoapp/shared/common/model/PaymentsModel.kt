/*
 * Declares bank payment transactions in two forms. The first form takes a Bank, such as one from
 * fetchBanks, together with PaymentInfo to start a transaction. The V2 form starts one from
 * PaymentInfo alone. Each form has its own status lookup by transaction id.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse

interface PaymentsModel {

    suspend fun fetchBanks(forceRefresh: Boolean): ApiResponse<List<Bank>>

    suspend fun initiateTransaction(
        bank: Bank,
        paymentInfo: PaymentInfo,
    ): ApiResponse<CreateTransactionResponse>

    suspend fun retrievePaymentStatus(transactionId: String): ApiResponse<PaymentStatus>

    suspend fun initiateV2Transaction(
        paymentInfo: PaymentInfo
    ): ApiResponse<TransactionResponse>

    suspend fun retrieveV2PaymentStatus(transactionId: String): ApiResponse<TransactionResponse>
    /**
     * This call does not suspend, and its result is nullable, so callers must handle a missing
     * PaymentInfo for the given transaction id.
     */
    fun getPaymentInfo(transactionId: String): PaymentInfo?
}
