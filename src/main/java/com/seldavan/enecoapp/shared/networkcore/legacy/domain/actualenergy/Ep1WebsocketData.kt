/*
 * Wraps the optional power and gas readings from a websocket payload and finds one of them by
 * energy type.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import kotlinx.serialization.Serializable

@Serializable
data class Ep1WebsocketData(
    val power: Ep1WebsocketPower?,
    val gas: Ep1WebsocketGas?
) {

    val usages: List<Ep1WebsocketUsage> get() = listOfNotNull(power, gas)

    /**
     * Returns null when no non-null reading matches.
     */
    fun usage(forEnergyType: EnergyType) = usages.firstOrNull { usage -> usage.energyType == forEnergyType }
}
