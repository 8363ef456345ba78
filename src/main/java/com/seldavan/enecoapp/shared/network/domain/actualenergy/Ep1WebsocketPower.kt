/*
 * Power reading from the websocket message; its today total is derived rather than decoded.
 */
package com.seldavan.enecoapp.shared.network.domain.actualenergy

import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class Ep1WebsocketPower(
    val actualUsage: Int,
    val todayUsageLow: Int,
    val todayUsageNormal: Int,
    override val averageDayUsage: Float,
) : Ep1WebsocketUsage {
    /**
     * Computed at construction, not read from the payload; for example, low 3 and normal 5 give 8.
     */
    @Transient
    override val todayUsage: Int = todayUsageLow + todayUsageNormal

    @Transient
    override val energyType: EnergyType = EnergyType.ELECTRICITY
}
