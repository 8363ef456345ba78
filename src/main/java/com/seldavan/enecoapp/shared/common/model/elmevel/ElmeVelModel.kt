/*
 * Declares ElmeVel access in two shapes, a single suspend call returning ApiResponse and a CFlow
 * of CommonDataContainer values, both taking forceRefresh, plus submitting an edited ElmeVel that
 * answers with NoData.
 */
package com.seldavan.enecoapp.shared.common.model.elmevel

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface ElmeVelModel {

    suspend fun fetchElmeVel(forceRefresh: Boolean): ApiResponse<ElmeVel>

    fun fetchElmeVelFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<ElmeVel>>

    suspend fun submitElmeVel(elmeVel: ElmeVel): ApiResponse<NoData>
}
