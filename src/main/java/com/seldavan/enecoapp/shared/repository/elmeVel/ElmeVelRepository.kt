package com.seldavan.enecoapp.shared.repository.elmeVel

import flow.Flow2

interface ElmeVelRepository {
    /**
     * Defaults to serving cached data when it is still fresh.
     */
    fun getElmeVel(
        forceRefresh: Boolean = false,
    ): Flow2<ElmeVel>
}
