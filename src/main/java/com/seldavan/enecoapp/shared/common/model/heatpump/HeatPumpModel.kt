/*
 * Declares how heat pump transition data is obtained: whether a simulation is available, and a
 * simulation for a given request, each emitted as a flow of data containers.
 */
package com.seldavan.enecoapp.shared.common.model.heatpump

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface HeatPumpModel {
    fun getHeatPumpSimulationAvailable(forceRefresh: Boolean): Flow<CommonDataContainer<HeatPumpTransitioningAvailable>>
    /**
     * Unlike the availability call, this one also takes the request that describes what to
     * simulate.
     */
    fun getHeatPumpSimulation(forceRefresh: Boolean, request: HeatPumpTransitioningRequest): Flow<CommonDataContainer<HeatPumpTransitioning>>
}
