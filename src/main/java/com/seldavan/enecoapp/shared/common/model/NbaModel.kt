/*
 * Declares access to NBA data as a flow, a suspend call that sends feedback, and a refresh method
 * with no arguments.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.network.domain.nba.Nba
import com.seldavan.enecoapp.shared.network.domain.nba.NbaFeedback
import kotlinx.coroutines.flow.Flow

interface NbaModel {
    fun getNba(forceRefresh: Boolean): Flow<CommonDataContainer<Nba>>
    /**
     * The response is nullable and carries NoData, so the status of the response is the only
     * result.
     */
    suspend fun sendFeedback(feedback: NbaFeedback): ApiResponse<NoData>?
    fun refresh()
}
