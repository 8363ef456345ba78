/*
 * Gas reading decoded from the websocket message, carrying today's and average daily usage.
 */
package com.seldavan.enecoapp.shared.network.domain.actualenergy

import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Ep1WebsocketGas(
    override val todayUsage: Int,
    override val averageDayUsage: Float,
) : Ep1WebsocketUsage {
    /**
     * Kept out of serialization; always gas regardless of payload.
     */
    @Transient
    override val energyType: EnergyType = EnergyType.GAS
}
