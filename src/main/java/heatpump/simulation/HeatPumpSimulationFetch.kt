/*
 * Suspending callable that fetches a heat pump simulation from the model's root API. It reuses one
 * fixed request and varies only the interval on each call.
 */
package heatpump.simulation

import com.seldavan.enecoapp.shared.common.model.heatpump.HeatPumpCyriTiaModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest

class HeatPumpSimulationFetch(
    private val model: HeatPumpCyriTiaModel,
    private val request: HeatPumpTransitioningRequest,
) {
    suspend operator fun invoke(interval: String) =
        model.root.api.getHeatPumpSimulation(request, interval)
}
