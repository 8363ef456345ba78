/*
 * Suspending callable that asks the model's root API about simulation availability for one
 * interval.
 */
package heatpump.simulation

import com.seldavan.enecoapp.shared.common.model.heatpump.HeatPumpCyriTiaModel

class HeatPumpSimulationAvailableFetch(
    private val model: HeatPumpCyriTiaModel,
) {
    suspend operator fun invoke(interval: String) =
        model.root.api.getHeatPumpSimulationAvailable(interval)
}
