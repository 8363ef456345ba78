/*
 * Declares access to a dongle agreement, which streams through a flow with a refresh flag, and
 * suspend calls that pair or unpair a dongle by its id.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import kotlinx.coroutines.flow.Flow

interface DongleModel {
    fun getAgreement(forceRefresh: Boolean): Flow<CommonDataContainer<DongleAgreement>>
    /**
     * Returns NoData on success, and the whole response may be null. unpair has the same shape.
     */
    suspend fun pair(dongleId: String): ApiResponse<NoData>?
    suspend fun unpair(dongleId: String): ApiResponse<NoData>?
}
