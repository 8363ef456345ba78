/*
 * Declares the energy insights data sources. Two Boolean flows report whether insights and
 * onboarding should be shown. Three getters stream today's figures, usage flow data and
 * electricity detail, each wrapped in CommonDataContainer with a forceRefresh flag. One more
 * method streams realtime electricity insights.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsElectricityDetail
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsToday
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.network.domain.energyinsights.RealtimeElectricityInsights
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface EnergyInsightsPlusModel {
    /**
     * A bare Boolean flow with no container, so it carries no loading or error state.
     */
    fun showInsights(): Flow<Boolean>

    fun showOnboarding(): Flow<Boolean>

    fun getInsightsToday(forceRefresh: Boolean): Flow<CommonDataContainer<EnergyInsightsToday>>

    fun getInsightsUsageFlowData(forceRefresh: Boolean): Flow<CommonDataContainer<EnergyInsightsUsageFlow>>

    fun getInsightsElectricityDetail(forceRefresh: Boolean): Flow<CommonDataContainer<EnergyInsightsElectricityDetail>>
    /**
     * Unlike the other getters, it takes a CoroutineScope from the caller and has no forceRefresh
     * flag.
     */
    fun pollRealtimeElectricityInsights(scope: CoroutineScope): Flow<CommonDataContainer<RealtimeElectricityInsights>>
}
