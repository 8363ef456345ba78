package com.seldavan.enecoapp.shared.repository.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowRequest
import kotlinx.coroutines.flow.Flow

/**
 * Results are untyped flows; callers must know the element type each call emits.
 */
interface EnergyInsightsRepository {
    fun getInsightsUsageFlowData(request: EnergyInsightsUsageFlowRequest): Flow<*>
    fun getPowerNow(dongleAgreementId: String): Flow<*>
    fun subscribePowerNow(): Flow<*>
    fun unsubscribePowerNow(): Flow<*>
}
