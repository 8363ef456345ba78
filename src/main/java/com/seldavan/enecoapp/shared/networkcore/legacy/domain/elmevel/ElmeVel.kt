/*
 * Serializable building, household and appliance data for one ElmeVel, plus a factory that returns
 * a blank instance for callers that fill the data in later.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class ElmeVel(
    val building: Building,
    val houseHold: HouseHold,
    val appliances: Appliances,
) {
    companion object {
        /**
         * Only the adult count, building type code, living area and construction year are set, to
         * empty or zero; every other field keeps its constructor default.
         */
        fun createEmpty(): ElmeVel {
            val household = HouseHold(
                adults = 0,
            )

            val electricAppliances = ElectricAppliances()

            val gasAppliances = GasAppliances()

            val building = Building(
                buildingTypeCode = "",
                livingArea = 0,
                constructionYear = 0,
            )

            return ElmeVel(
                building = building,
                houseHold = household,
                appliances = Appliances(
                    electric = electricAppliances,
                    gas = gasAppliances,
                ),
            )
        }
    }
}
