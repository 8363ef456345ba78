/*
 * Suspend contract for fetching the advance payment limits as one ApiResponse, taking no
 * arguments.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface AdvancePaymentLimitsClient {

    suspend fun getAdvancePaymentLimits(): ApiResponse<AdvancePaymentLimitsNetworkModel>
}
