package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface SolarModel {
    fun stukjeZonOfferFlow(forceRefresh: Boolean): Flow<CommonDataContainer<StukjeZonOffer>>

    /**
     * Emits a Result that may hold null when there is no transitioning data.
     */
    fun fetchTransitioningFlow(forceRefresh: Boolean): Flow<Result<Transitioning?>>

    /**
     * Same data as the flow, but for an explicit period.
     */
    suspend fun fetchTransitioning(periodRequest: PeriodRequest, forceRefresh: Boolean): Result<Transitioning?>

    suspend fun requestForIntake(): Result<Unit>
}
