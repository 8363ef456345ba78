/*
 * Declares the single suspend contract for fetching the payment plan breakdown, wrapped in an
 * ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.paymentplan

import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface PaymentPlanClient {
    suspend fun getPaymentPlan(): ApiResponse<PaymentPlanNetworkModel>
}
