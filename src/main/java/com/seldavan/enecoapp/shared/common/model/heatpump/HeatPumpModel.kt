package com.seldavan.enecoapp.shared.common.model.heatpump

import kotlinx.coroutines.flow.Flow as Flow2

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest

interface HeatPumpModel {
    /**
     * forceRefresh asks for a fresh fetch instead of any cached result.
     */
    fun getHeatPumpSimulationAvailable(forceRefresh: Boolean): Flow2<*>
    fun getHeatPumpSimulation(forceRefresh: Boolean, request: HeatPumpTransitioningRequest): Flow2<*>
}
