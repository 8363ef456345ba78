/*
 * Supplies a fixed successful address response for mock mode, ignoring both the given mock
 * configuration and the callback for updating it.
 */
package com.seldavan.enecoapp.shared.network.client.address.mock

import com.seldavan.enecoapp.shared.core.model.address.AddressNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

internal class AddressMockDataProvider : MockDataProvider<AddressNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<AddressNetworkModel> {
        // Each call returns the same Success: a record with no suffix of its own but one
        // selectable suffix, A, in houseNumberSuffixes.
        return Success(
            AddressNetworkModel(
                postalCode = "1234AB",
                houseNumber = 63,
                houseNumberSuffix = null,
                street = "Voorbeeldstraat",
                city = "Voorbeeldstad",
                houseNumberSuffixes = listOf("A")
            )
        )
    }
}
