/*
 * Returns a one-item list of outstanding meter readings, wrapped in Success, built from a fixed
 * address and fixed reading values. mockConfig and updateConfig are not used, so each call gives
 * the same list.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading.mock

import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingAddressNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class OutstandingMeterReadingMockProvider : MockDataProvider<List<OutstandingMeterReadingNetworkModel>> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): Success<List<OutstandingMeterReadingNetworkModel>> {
        // Holds the same values as the address in the meter data mock but is built as a separate
        // instance. The arguments are passed by position, so they must follow the constructor's
        // parameter order.
        val address = ReadingAddressNetworkModel(
            "Mock Street",
            123,
            true,
            "A",
            "12345",
            "Mock City",
            "Mock Country",
            "Mock Address Description",
        )
        // The reading is open, and both its preferred date and its expiry date fall after the end
        // of the reading period. All dates are passed as strings and are not parsed here.
        val outstandingMeterReadings = listOf(
            OutstandingMeterReadingNetworkModel(
                readingId = 123456789L,
                isOpen = true,
                preferredReadingDate = "2024-05-01",
                readingExpiryDate = "2024-05-15",
                readingPeriodStartDate = "2024-04-01",
                readingPeriodEndDate = "2024-04-30",
                readingType = "Electricity",
                address = address,
            ),
        )

        return Success(outstandingMeterReadings)
    }
}
