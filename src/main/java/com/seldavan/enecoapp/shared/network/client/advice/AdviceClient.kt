/*
 * Contract for recording whether the advice with a given id was useful; a successful response
 * carries no data.
 */
package com.seldavan.enecoapp.shared.network.client.advice

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

interface AdviceClient {

    suspend fun saveUsefulAdvice(
        adviceId: Int,
        useful: Boolean
    ): ApiResponse<NoData>
}
