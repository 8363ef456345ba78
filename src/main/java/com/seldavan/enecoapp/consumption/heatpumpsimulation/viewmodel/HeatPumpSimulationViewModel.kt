/*
 * Connects a heat pump simulation state manager to the UI. Load and toggle calls go to the
 * manager, and its state flow is exposed as Output values. A separate LiveData flag records
 * whether the simulation banner should show. The manager is built from the app model unless one is
 * injected.
 */
package com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.common.manager.heatpump.HeatPumpSimulationStateManager
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HeatPumpSimulationViewModel(
    private val appModel: AppModel,
    private val stateManager: HeatPumpSimulationStateManager = HeatPumpSimulationStateManager(appModel),
) : BaseViewModel() {

    data class Output(
        val state: HeatPumpSimulationStateManager.State?
    ) {
        /**
         * False when the state is null or is anything other than Available, so the UI gets a plain
         * boolean without checking the state type.
         */
        val isToggleChecked: Boolean =
            (state as? HeatPumpSimulationStateManager.State.Available)?.isToggleChecked ?: false
    }

    val output: Flow<Output> = stateManager.stateFlow.map { Output(it) }
    val showHeatPumpSimulationBanner = MutableLiveData(false)

    /**
     * Maps each of the four handled usage periods to a request period. Any other period gives
     * null, which load passes to the manager unchanged.
     */
    private fun simulationPeriod(usagePeriod: UsagePeriod): HeatPumpTransitioningRequest.Period? = when (usagePeriod) {
        UsagePeriod.DAY -> HeatPumpTransitioningRequest.Period.P1D
        UsagePeriod.WEEK -> HeatPumpTransitioningRequest.Period.P1W
        UsagePeriod.MONTH -> HeatPumpTransitioningRequest.Period.P1M
        UsagePeriod.YEAR -> HeatPumpTransitioningRequest.Period.P1Y
        else -> null
    }

    fun load(usagePeriod: UsagePeriod, usage: Usage) {
        val period = simulationPeriod(usagePeriod)
        stateManager.load(period, usage)
    }

    fun onToggleCheckedChange(isChecked: Boolean) {
        stateManager.onToggleChanged(isChecked)
    }

    fun updateBannerState(showBanner: Boolean) {
        showHeatPumpSimulationBanner.value = showBanner
    }
}
