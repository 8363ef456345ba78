/*
 * Exposes ElmeVel as a flow of CommonDataContainer; callers that omit forceRefresh get false.
 */
package com.seldavan.enecoapp.shared.repository.elmeVel

import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface ElmeVelRepository {
    fun getElmeVel(
        forceRefresh: Boolean = false,
    ): Flow<CommonDataContainer<ElmeVel>>
}
