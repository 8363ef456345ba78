package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

/**
 * Fixed sample profile: a two-story, flat-roofed, in-between apartment built in 2001, with two
 * adults and one child. Being a getter, it builds a new instance on every access.
 */
val ElmeVel.Companion.apartment: ElmeVel get() = ElmeVel(
    building = Building(
        buildingType = BuildingType.APARTMENT,
        apartmentType = ApartmentType.IN_BETWEEN,
        roofShape = RoofType.FLAT,
        surfaceArea = 120,
        numStories = 2,
        yearConstruction = 2001,
        hasCrawlspace = false,
        yearOfRenovation = 0,
    ),
    houseHold = HouseHold(
        numAdults = 2,
        numChildren = 1,
    ),
    appliances = Appliances(
        electricAppliances = ElectricAppliances(
            oven = false,
            refrigerator = false,
            dishwasher = true,
            dryer = false,
            washingMachine = true,
            airConditioner = false,
            carCharger = true,
            solarPanel = false,
            numSolarPanels = 1,
            solarBoiler = false,
            solarBatteryBrand = true,
            solarBatterySize = false,
            solarCarCharger = true,
        ),
        gasAppliances = GasAppliances(
            gasBoilerHeating = true,
            gasBoilerHotWater = true,
            gasCooker = false,
        ),
    ),
)
