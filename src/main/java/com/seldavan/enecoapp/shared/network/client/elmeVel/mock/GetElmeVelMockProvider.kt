/*
 * Supplies a fixed, always successful ElmeVel response for mock use. The data describes a
 * residential apartment building, a household of two adults and one child, and every listed
 * electric and gas appliance set to true, with two fridge/freezers. The mock configuration has no
 * effect on what is returned, so this provider never yields an error. Each call builds a new model
 * with identical values.
 */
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
     * Neither parameter is used: the result never depends on mockConfig, and updateConfig is never
     * called, so the mock cannot be switched to another outcome or record any state.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<ElmeVelNetworkModel> {
        // All values are hard-coded sample data and no units are stated here; for example,
        // expectedYearlyElectricityUsage is 3500 and expectedYearlyGasUsage is 1200. Editing any
        // field here changes every mocked ElmeVel response.
        return Success(
            data = ElmeVelNetworkModel(
                building = BuildingNetworkModel(
                    buildingTypeCode = "Residential",
                    apartmentTypeCode = "Apartment",
                    roofTypeCode = "Gable",
                    livingArea = 120,
                    bedRooms = 3,
                    constructionYear = 1995,
                    hasCarChargingStation = true,
                    numberOfSolarPanels = 2,
                ),
                houseHold = HouseHoldNetworkModel(
                    adults = 2,
                    children = 1,
                    timeAtHomeTypeCode = "Full-Time",
                    expectedYearlyElectricityUsage = 3500,
                    expectedYearlyGasUsage = 1200,
                ),
                appliances = AppliancesNetworkModel(
                    electric = ElectricAppliancesNetworkModel(
                        aquarium = true,
                        condenserDryer = true,
                        dishWasher = true,
                        electricBoiler = true,
                        electricCooker = true,
                        electricHeating = true,
                        electricOven = true,
                        electricVehicle = true,
                        fridgeAndFreezerCount = 2,
                        heatpumpDryer = true,
                        microwaveOven = true,
                        quooker = true,
                        washingMachine = true,
                    ),
                    gas = GasAppliancesNetworkModel(
                        gasBoilerHeating = true,
                        gasBoilerHotWater = true,
                        gasCooker = true,
                    ),
                ),
            ),
        )
    }
}
