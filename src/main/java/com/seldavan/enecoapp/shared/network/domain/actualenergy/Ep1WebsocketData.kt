/*
 * Holds one decoded websocket message whose power and gas readings may each be absent, exposing
 * them by energy type.
 */
package com.seldavan.enecoapp.shared.network.domain.actualenergy

import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.serialization.Serializable

@Serializable
data class Ep1WebsocketData(
    val power: Ep1WebsocketPower?,
    val gas: Ep1WebsocketGas?
) {
    val usages: List<Ep1WebsocketUsage>
        get() = listOfNotNull(power, gas)

    /**
     * Returns null when that reading is missing.
     */
    fun usage(forEnergyType: EnergyType): Ep1WebsocketUsage? {
        return usages.firstOrNull { it.energyType == forEnergyType }
    }
}
