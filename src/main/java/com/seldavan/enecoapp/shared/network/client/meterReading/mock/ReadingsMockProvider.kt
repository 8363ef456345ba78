/*
 * Returns a reading history with one entry, wrapped in Success: a single editable electricity
 * reading that holds one counter entry. The data is fixed, and the mockConfig and updateConfig
 * parameters are ignored.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading.mock

import com.seldavan.enecoapp.shared.core.model.meterReading.CounterEntryNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class ReadingsMockProvider : MockDataProvider<List<ReadingNetworkModel>> {
    /**
     * The counter entry's connectionPointEan equals the reading's own connectionPointEan, so code
     * that links counter entries to their reading by EAN finds a match. The entry is marked as
     * peak and not as redelivery.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): Success<List<ReadingNetworkModel>> = Success(
        listOf(
            ReadingNetworkModel(
                dateString = "2024-05-01",
                counters = listOf(
                    CounterEntryNetworkModel(
                        name = "Counter 1",
                        oldValue = 123.45,
                        decimalValue = DecimalAmountNetworkModel(12345L, 2),
                        denotation = "Denotation",
                        isPeak = true,
                        isRedelivery = false,
                        counterType = "Electricity",
                        connectionPointEan = "1234567890123",
                    ),
                ),
                isEditable = true,
                connectionPointEan = "1234567890123",
                typeString = "Electricity",
            ),
        ),
    )
}
