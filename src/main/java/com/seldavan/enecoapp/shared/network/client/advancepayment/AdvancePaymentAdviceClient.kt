/*
 * Suspend contract for fetching the advance payment advice, with no arguments, as one ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface AdvancePaymentAdviceClient {

    suspend fun getAdvancePaymentAdvice(): ApiResponse<AdvancePaymentAdviceNetworkModel>
}
