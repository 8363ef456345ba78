/*
 * Gas reading from a websocket payload, holding today's usage and the average daily usage.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Ep1WebsocketGas(
    override val todayUsage: Int,
    override val averageDayUsage: Float
) : Ep1WebsocketUsage {

    /**
     * Fixed to gas and left out of serialization.
     */
    @Transient
    override val energyType = EnergyType.GAS
}
