/*
 * Gas reading from the websocket payload, carrying today's usage and the average daily usage.
 */
package com.seldavan.enecoapp.shared.common.domain.actualenergy

import com.seldavan.enecoapp.shared.common.util.EnergyType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Ep1WebsocketGas (
    override val todayUsage: Int,
    override val averageDayUsage: Float,
) : Ep1WebsocketUsage {
    /**
     * Fixed to GAS and left out of the serialized data.
     */
    @Transient
    override val energyType = EnergyType.GAS
}
