/*
 * Supplies a fixed list of two energy meters, wrapped in Success, wherever a MockDataProvider is
 * used for the meter list. provide never reads mockConfig and never calls updateConfig, so every
 * call returns the same two meters.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading.mock

import com.seldavan.enecoapp.shared.core.model.meterReading.ConnectionNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class GetMetersMockProvider : MockDataProvider<List<EnergyMeterNetworkModel>> {
    /**
     * The two meters differ in type, smart-meter flag and EAN code but share accountId 112323. The
     * gas meter's connection has a null gridOperator, so consumers get one connection with an
     * operator and one without.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): Success<List<EnergyMeterNetworkModel>> = Success(
        listOf(
            EnergyMeterNetworkModel(
                type = "Electric",
                isSmartMeter = true,
                eanCode = "1234567890123",
                connection = ConnectionNetworkModel(
                    accountId = 112323,
                    connectionPointEan = "9876543210987",
                    productTypeString = "TypeA",
                    gridOperator = "OperatorX",
                ),
            ),
            EnergyMeterNetworkModel(
                type = "Gas",
                isSmartMeter = false,
                eanCode = "1234567890124",
                connection = ConnectionNetworkModel(
                    accountId = 112323,
                    connectionPointEan = "9876543210988",
                    productTypeString = "TypeB",
                    gridOperator = null,
                ),
            ),
        ),
    )
}
