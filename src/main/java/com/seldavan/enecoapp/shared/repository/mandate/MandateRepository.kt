/*
 * Declares mandate operations: a mandate list as a flow whose refresh flag requests fresh data,
 * and allow and cancel actions. Each action comes both as a flow of container states and as a
 * single suspended ApiResponse.
 */
package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface MandateRepository {
    fun getMandatesFlow(refresh: Boolean): Flow<CommonDataContainer<List<Mandate>>>
    /**
     * Suspends and also returns a Flow, so callers must be in a coroutine before they can collect
     * it.
     */
    suspend fun allowMandateFlow(type: Mandate.MandateType): Flow<CommonDataContainer<MandateResponse>>
    suspend fun allowMandate(type: Mandate.MandateType): ApiResponse<MandateResponse>
    suspend fun cancelMandateFlow(type: Mandate.MandateType): Flow<CommonDataContainer<NoData>>
    suspend fun cancelMandate(type: Mandate.MandateType): ApiResponse<NoData>
    /**
     * Not suspending and not a flow, so the list is returned directly in one call.
     */
    fun getCancelledMandates(): List<Mandate.MandateType>
}
