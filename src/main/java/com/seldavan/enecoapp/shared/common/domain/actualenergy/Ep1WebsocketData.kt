/*
 * Wraps a websocket payload's optional power and gas readings so callers can look them up by
 * energy type.
 */
package com.seldavan.enecoapp.shared.common.domain.actualenergy

import com.seldavan.enecoapp.shared.common.util.EnergyType
import kotlinx.serialization.Serializable

@Serializable
data class Ep1WebsocketData (
    val power: Ep1WebsocketPower?,
    val gas: Ep1WebsocketGas?
) {
    fun getUsages(): List<Ep1WebsocketUsage> = listOfNotNull(power, gas)
    /**
     * Returns null when no present reading has that energy type.
     */
    fun usage(forEnergyType: EnergyType) = getUsages().firstOrNull { it.energyType == forEnergyType }
}
