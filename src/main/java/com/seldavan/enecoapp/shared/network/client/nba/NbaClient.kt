/*
 * Declares the suspend contract for fetching the next-best-action model and sending feedback on
 * it.
 */
package com.seldavan.enecoapp.shared.network.client.nba

import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.NbaNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface NbaClient {

    suspend fun getNba(): ApiResponse<NbaNetworkModel>

    suspend fun sendFeedback(feedback: Feedback)
}
