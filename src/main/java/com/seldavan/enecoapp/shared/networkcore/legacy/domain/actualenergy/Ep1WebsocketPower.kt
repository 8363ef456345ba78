/*
 * Models an electricity reading pushed over the websocket. It adds the low and normal tariff
 * totals into one today usage figure.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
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
     * Transient keeps both derived values out of serialization, so they are always computed from
     * the constructor fields.
     */
    @Transient
    override val todayUsage = todayUsageLow + todayUsageNormal

    @Transient
    override val energyType = EnergyType.ELECTRICITY
}
