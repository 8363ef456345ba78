/*
 * Serializable profile that joins building, household and appliance data, and offers an empty
 * starting value.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class ElmeVel(
    val building: Building,
    val houseHold: HouseHold,
    val appliances: Appliances
) {
    companion object {
        /**
         * Returns a new instance on each call, with all numbers at zero; appliance flags take
         * their constructor defaults, which are all false for gas.
         */
        fun createEmpty(): ElmeVel =
            ElmeVel(
                building = Building(
                    buildingType = "",
                    surfaceArea = 0,
                    buildingYear = 0
                ),
                houseHold = HouseHold(
                    numberOfAdults = 0
                ),
                appliances = Appliances(
                    electric = ElectricAppliances(),
                    gas = GasAppliances()
                )
            )
    }
}
