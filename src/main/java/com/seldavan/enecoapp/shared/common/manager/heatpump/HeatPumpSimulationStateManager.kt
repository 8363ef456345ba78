/*
 * Builds a stream of UI state for a heat pump savings simulation and saves the user's choice to
 * show it. The state is Unavailable unless three conditions hold in order: the remote config flag
 * is on, the heat pump model reports a suitable address without an existing pump, and the toggle
 * saved in app data is checked. Once all three hold, the stream follows the usage period and date
 * last passed to load and requests a simulation for them. Calling onToggleChanged writes app data,
 * which feeds back into the toggle flow.
 */
package com.seldavan.enecoapp.shared.common.manager.heatpump

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.notContains
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class HeatPumpSimulationStateManager(private val appModel: AppModel) : KoinComponent {

    private val analyticsEvents: AnalyticsEvents by inject()

    sealed class State {
        data class Available(
            val isToggleChecked: Boolean,
            val isLoading: Boolean,
            private val simulation: HeatPumpTransitioning.HeatPumpSimulation.Simulation?
        ) : State() {
            /**
             * The section is visible while a request is still loading, even before any simulation
             * data has arrived.
             */
            val isSimulationVisible: Boolean get() = isLoading || simulation != null

            val estimatedTotalSavings: CurrencyAmount? get() = simulation?.totalSavings
            val extraElectricityUsage: DecimalAmount get() = simulation?.deltaElectricity ?: DecimalAmount()
            /**
             * Extra electricity cost is shown as a positive amount by taking the absolute value,
             * whatever sign the savings carry.
             */
            val extraElectricityUsageAmount: CurrencyAmount get() = simulation?.electricitySavings?.abs() ?: CurrencyAmount()
            val gasReduction: DecimalAmount get() = simulation?.deltaGas ?: DecimalAmount()
            /**
             * The sign of gas savings is flipped for display, so -12 becomes 12; with no
             * simulation the amount is a default CurrencyAmount.
             */
            val gasReductionAmount: CurrencyAmount get() = simulation?.gasSavings?.times(-1) ?: CurrencyAmount()
        }

        object Unavailable : State()
    }

    private val _showSimulation = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_HEATPUMP_SIMULATION)
    /**
     * distinctUntilChanged stops unrelated app data updates from restarting the simulation request
     * further down the stream.
     */
    internal val _isToggleChecked = appModel.modelData.dataFlow
        .map { it?.appData?.isHeatPumpSimulationEnabled == true }
        .distinctUntilChanged()

    /**
     * Both checks must pass: the address is suitable and existing is false. If there is no data,
     * or existing is true or null, the result is false.
     */
    internal val _isHeatPumpSimulationAvailable = appModel.heatPumpModel.getHeatPumpSimulationAvailable(false)
        .map { heatPumpSimulationAvailable ->
            heatPumpSimulationAvailable.actualOrStaleData?.suitable == true &&
                    heatPumpSimulationAvailable.actualOrStaleData?.existing == false
        }

    /**
     * Holds the period and usage from the last load call and stays null until load is first
     * called.
     */
    private val _selectedUsage = MutableStateFlow<SelectedUsage?>(null)

    /**
     * Each nested flatMapLatest cancels its inner flow when an outer value changes, so turning off
     * any condition stops a simulation request that is still running.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateFlow = _showSimulation.whenTrue {
        _isHeatPumpSimulationAvailable.whenTrue {
            _isToggleChecked.flatMapLatest { toggleChecked ->
                if (toggleChecked) {
                    getSimulationStateFlow()
                } else {
                    flowOf(
                        State.Available(
                            isToggleChecked = false,
                            isLoading = false,
                            simulation = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Replacing this value makes getSimulationStateFlow switch to a request for the new period and
     * date.
     */
    fun load(period: HeatPumpTransitioningRequest.Period?, usage: Usage) {
        _selectedUsage.value = SelectedUsage(period, usage)
    }

    fun onToggleChanged(isChecked: Boolean) {
        analyticsEvents.sendSwitchEvent(
            "simulation heatpump",
            "slider",
            Analytics.Screen.USAGE.screenName
        )
        val modelData = appModel.modelData
        // If the model data is null, it stays null and the toggle is not saved.
        modelData.data = modelData.data?.run {
            copy(appData = appData.copy(isHeatPumpSimulationEnabled = isChecked))
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getSimulationStateFlow(): Flow<State> =
        _selectedUsage.flatMapLatest { selectedUsage ->
            when {
                // Any period other than P1M or P1Y yields Unavailable; this check runs before a
                // request is built.
                supportedPeriods notContains selectedUsage?.period -> flowOf(State.Unavailable)
                selectedUsage != null ->
                    getHeatPumpSimulation(selectedUsage).map { result ->
                        State.Available(
                            isToggleChecked = true,
                            isLoading = result.isLoading,
                            simulation = result.actualOrStaleData?.heatPumpSimulation?.simulations?.firstOrNull()
                        )
                    }
                else -> flowOf(State.Available(isToggleChecked = true, isLoading = false, simulation = null))
            }
        }

    /**
     * The first argument and the request are passed on to the heat pump model as given.
     */
    private fun getHeatPumpSimulation(selectedUsage: SelectedUsage) =
        appModel.heatPumpModel.getHeatPumpSimulation(
            false,
            HeatPumpTransitioningRequest(
                period = requireNotNull(selectedUsage.period),
                calendarDate = selectedUsage.usage.date()
            )
        )

    // Emits Unavailable while the flag is false, otherwise the provided flow.
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun Flow<Boolean>.whenTrue(flow: suspend () -> Flow<State>): Flow<State> =
        flatMapLatest { flag -> if (flag) flow() else flowOf(State.Unavailable) }

    /**
     * Missing month or day values fall back to 1, so a usage that has only a year maps to the
     * first of January of that year.
     */
    private fun Usage.date() = LocalDate(year, month ?: 1, day ?: 1)

    private data class SelectedUsage(
        val period: HeatPumpTransitioningRequest.Period?,
        val usage: Usage
    )

    private companion object {
        // These are the periods for which a simulation is requested.
        val supportedPeriods = listOf(
            HeatPumpTransitioningRequest.Period.P1M,
            HeatPumpTransitioningRequest.Period.P1Y
        )
    }
}
