package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Advance Payments Model
 */
interface AdvancePaymentsModel {

    /**
     * Submits a new advance payment amount to the service.
     *
     * @param amount The amount to submit as an advance payment.
     */
    suspend fun submitAdvancePayment(amount: Int): ApiResponse<Boolean>

    /**
     * Fetches the advance payment limits from the service.
     *
     * @return The fetched [AdvancePaymentLimits].
     */
    @Deprecated("")
    suspend fun fetchAdvancePaymentLimits(forceRefresh: Boolean = false): ApiResponse<AdvancePaymentLimits>

    /**
     * Returns a flow of [AdvancePaymentLimits] data.
     *
     * @param forceRefresh A boolean indicating whether to force a refresh from the remote data source.
     * @return A flow of [CommonDataContainer] containing [AdvancePaymentLimits] or an error.
     */
    @Deprecated("")
    fun fetchAdvancePaymentLimitsFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<AdvancePaymentLimits>>

    /**
     * Fetches the current advance payment from the service.
     *
     * @return The current [AdvancePayment].
     */
    @Deprecated("")
    suspend fun fetchAdvancePayment(forceRefresh: Boolean = false): ApiResponse<AdvancePayment>

    /**
     * Fetches the advance payment advice from the service.
     *
     * @return The fetched [AdvancePaymentAdvice], or null.
     */
    suspend fun fetchAdvancePaymentAdvice(forceRefresh: Boolean = false): ApiResponse<AdvancePaymentAdvice>

    /**
     * Refreshes the advance payment advice.
     */
    fun refreshAdvancePaymentAdvice()

    /**
     * Fetches the current advance payment from the service.
     *
     * Returns a flow that will emit the advance payment.
     */
    @Deprecated("")
    fun fetchAdvancePaymentFlow(forceRefresh: Boolean = false): CFlow<CommonDataContainer<AdvancePayment>>

    /**
     * Returns a flow of [AdvancePaymentAdvice] data.
     *
     * @param forceRefresh A boolean indicating whether to force a refresh from the remote data source.
     * @return A flow of [CommonDataContainer] containing [AdvancePaymentAdvice] or an error.
     */
    fun fetchAdvancePaymentAdviceFlow(forceRefresh: Boolean = false): CFlow<CommonDataContainer<AdvancePaymentAdvice>>

    /**
     * Drops cached limits so the next fetch goes to the service.
     */
    fun invalidateAdvancePaymentLimitsCache()

    /**
     * Drops the cached advice so the next fetch goes to the service.
     */
    fun invalidateAdvancePaymentAdviceCache()
}
