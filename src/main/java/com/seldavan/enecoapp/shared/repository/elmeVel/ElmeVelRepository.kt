package com.seldavan.enecoapp.shared.repository.elmeVel

import kotlinx.coroutines.flow.Flow

interface ElmeVelRepository {
    /**
     * Defaults to serving cached data when it is still fresh.
     */
    fun getElmeVel(
        forceRefresh: Boolean = false,
    ): Flow<ElmeVel>
}
