package com.seldavan.enecoapp.shared.common.model.elmevel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface ElmeVelModel {

    suspend fun fetchElmeVel(forceRefresh: Boolean): Any

    /**
     * Emits wrapped results, and the profile inside may be null.
     */
    fun fetchElmeVelFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<ElmeVel?>>

    suspend fun submitElmeVel(elmeVel: ElmeVel): Any
}
