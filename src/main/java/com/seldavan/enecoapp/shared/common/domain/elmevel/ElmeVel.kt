/*
 * Holds building, household and appliance data as one serializable value, with a factory for a
 * blank starting instance.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class ElmeVel(
    val building: Building,
    val houseHold: HouseHold,
    val appliances: Appliances
) {
    companion object {
        /**
         * Fills each part with an empty string, zero or no-argument defaults.
         */
        fun createEmpty() = ElmeVel(
            building = Building(""),
            houseHold = HouseHold(0),
            appliances = Appliances(
                electric = ElectricAppliances(),
                gas = GasAppliances()
            )
        )
    }
}
