/*
 * Contract for loading the Nba model as a flow of CommonDataContainer, sending Feedback, and
 * clearing what is cached for it.
 */
package com.seldavan.enecoapp.shared.repository.nba

import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import kotlinx.coroutines.flow.Flow

interface NbaRepository {
    /**
     * There is no default for forceRefresh here, so every caller has to pass it.
     */
    fun getNba(forceRefresh: Boolean): Flow<CommonDataContainer<Nba>>
    suspend fun sendFeedback(feedback: Feedback)
    suspend fun clearCache()
}
