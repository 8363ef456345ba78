package com.seldavan.enecoapp.shared.network.client.elmeVel.mock

import com.seldavan.enecoapp.shared.core.model.elmeVel.AppliancesNetworkModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.BuildingNetworkModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.ElectricAppliancesNetworkModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVelNetworkModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.GasAppliancesNetworkModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.HouseHoldNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

/**
 * Provides mock data for [ElmeVelClientImpl.getElmeVel].
 */
class GetElmeVelMockProvider : MockDataProvider<ElmeVelNetworkModel> {

    /**
     * Every boolean flag is true and numberOfEvCharger is 2, so screens see every appliance
     * section filled in at once.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<ElmeVelNetworkModel> {
        // Always succeeds and never reads or updates mockConfig, so mock mode cannot exercise
        // error paths for this endpoint.
        return Success(
            data = ElmeVelNetworkModel(
                building = BuildingNetworkModel(
                    buildingType = "Residential",
                    buildingPropertyType = "Apartment",
                    roofType = "Gable",
                    floorArea = 120,
                    floorsAboveGround = 3,
                    buildingYear = 1995,
                    hasGreenRoof = true,
                    numberOfOccupants = 2,
                ),
                houseHold = HouseHoldNetworkModel(
                    numberOfAdults = 2,
                    numberOfChildren = 1,
                    dailyActivity = "Full-Time",
                    electricityUsageInKwhPerYear = 3500,
                    gasUsageInCubicMetersPerYear = 1200,
                ),
                appliances = AppliancesNetworkModel(
                    electricAppliances = ElectricAppliancesNetworkModel(
                        hasRapidBoiler = true,
                        heatCookingEnergy = true,
                        hasElectricHeatPump = true,
                        washingMachine = true,
                        dishwasher = true,
                        tumbleDryer = true,
                        washerDryer = true,
                        hasEvCharger = true,
                        numberOfEvCharger = 2,
                        hasSolarPanels = true,
                        hasSolarThermal = true,
                        hasBattery = true,
                        hasJacuzzi = true,
                    ),
                    gasAppliances = GasAppliancesNetworkModel(
                        hasIGasBoiler = true,
                        hasConventionalGasBoiler = true,
                        appliancesUseGasToCookOrHeat = true,
                    ),
                ),
            ),
        )
    }
}
