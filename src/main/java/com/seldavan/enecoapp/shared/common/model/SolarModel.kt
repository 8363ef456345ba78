/*
 * Declares solar operations: flows of the StukjeZon offer and of Transitioning data, a suspend
 * Transitioning fetch for a given period, and a suspend intake request that returns NoData.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning

interface SolarModel {
    fun stukjeZonOfferFlow(forceRefresh: Boolean): Flow<CommonDataContainer<StukjeZonOffer>>

    fun fetchTransitioningFlow(forceRefresh: Boolean): Flow<CommonDataContainer<Transitioning>>

    /**
     * Unlike fetchTransitioningFlow, this takes a PeriodRequest, and its ApiResponse wraps a
     * nullable Transitioning, so a successful response may carry no data.
     */
    suspend fun fetchTransitioning(periodRequest: PeriodRequest, forceRefresh: Boolean): ApiResponse<Transitioning?>

    suspend fun requestForIntake(): ApiResponse<NoData>
}
