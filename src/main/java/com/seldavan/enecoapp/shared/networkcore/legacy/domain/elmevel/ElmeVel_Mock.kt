/*
 * Adds a fixed sample ElmeVel: two adults and one child in a 2001 apartment, with gas heating and
 * hot water. It is a getter, so each read builds a new instance.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

val ElmeVel.Companion.apartment: ElmeVel get() = ElmeVel(
    building = Building(
        buildingType = BuildingType.APARTMENT,
        apartmentType = ApartmentType.IN_BETWEEN,
        roofType = RoofType.FLAT,
        livingArea = 120,
        bedRooms = 2,
        constructionYear = 2001,
        hasCarChargingStation = false,
        numberOfSolarPanels = 0,
    ),
    houseHold = HouseHold(
        adults = 2,
        children = 1,
    ),
    appliances = Appliances(
        electric = ElectricAppliances(
            false,
            false,
            true,
            false,
            true,
            false,
            true,
            false,
            1,
            false,
            true,
            false,
            true,
        ),
        gas = GasAppliances(
            gasBoilerHeating = true,
            gasBoilerHotWater = true,
            gasCooker = false,
        ),
    ),
)
