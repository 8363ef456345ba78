/*
 * Defines an apartment sample profile as an extension property, which builds a fresh instance on
 * each read.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

val ElmeVel.Companion.apartment: ElmeVel
    get() {

        // The trailing unnamed arguments bind by position, so reordering Building's parameters
        // would silently change this fixture.
        val building = Building(
            buildingType = BuildingType.APARTMENT,
            apartmentType = ApartmentType.IN_BETWEEN,
            roofType = RoofType.FLAT,
            surfaceArea = 120,
            numberOfFloors = 2,
            buildingYear = 2001,
            false,
            0
        )

        // Every value here binds by position, so this order must match the order of
        // ElectricAppliances' parameters exactly.
        val electric = ElectricAppliances(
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
            true
        )

        // In this sample, the gas boiler serves both heating and hot water, and the cooker is not
        // on gas.
        val gas = GasAppliances(
            gasBoilerHeating = true,
            gasBoilerHotWater = true,
            gasCooker = false
        )

        val appliances = Appliances(
            electric = electric, gas = gas
        )

        val houseHold = HouseHold(
            numberOfAdults =  2,
            numberOfChildren = 1
        )

        return ElmeVel(
            building = building,
            houseHold = houseHold,
            appliances = appliances
        )
    }
