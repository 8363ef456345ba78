/*
 * Suspend contract for fetching advance payment data as a single ApiResponse, taking no arguments.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface AdvancePaymentClient {

    suspend fun getAdvancePayment(): ApiResponse<AdvancePaymentNetworkModel>
}
