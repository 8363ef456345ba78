/*
 * Supplies a fixed preferences response without network access. provide converts the held
 * Preferences value to its network model and returns it as a Success, without reading the mock
 * configuration or calling its update callback.
 */
package com.seldavan.enecoapp.shared.network.client.preferences.mock

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesNetworkModel
import com.seldavan.enecoapp.shared.core.model.preferences.toNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class PreferencesMockDataProvider : MockDataProvider<PreferencesNetworkModel> {
    /**
     * Public and mutable, so a caller may replace it before provide runs. Each call converts
     * whatever value is current at that moment.
     */
    var basePreferences = Preferences(
        merStatus = "ByPost",
        contactByTelephone = true,
        customerExperienceOpinion = false,
        useCustomerData = false,
        productOffersFirstPartySubscribed = true,
        productOffersFirstParty = true,
        productOffersThirdParty = false,
        newsletter = true,
        invoicesByEmail = false,
    )

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<PreferencesNetworkModel> {
        // Neither argument is read, so this always yields Success.
        return Success(basePreferences.toNetworkModel())
    }
}
