/*
 * Fakes the pair call after a pause. When the mock settings say pairing fails, it returns a 400
 * Failure. Otherwise it sets the stored agreement status to IN_SUPPLY, hands that config back and
 * returns the agreement built from it.
 */
package com.seldavan.enecoapp.shared.network.client.dongle.mock

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.coroutines.delay

internal class PairDongleMockDataProvider(
    private val dongleId: String,
) : MockDataProvider<DongleAgreementNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<DongleAgreementNetworkModel> {
        delay(800)

        if (!mockConfig.realtimeThuisSettings.pairCallSucceeds) {
            return Failure.create(status = 400, message = "No dongle ID given")
        }

        val updatedConfig = mockConfig.copy(
            realtimeThuisSettings = mockConfig.realtimeThuisSettings.copy(
                dongleAgreementStatus = DongleAgreementStatus.IN_SUPPLY,
            ),
        )
        // Passes the changed config back through updateConfig so the caller can keep it.
        updateConfig(updatedConfig)

        // Uses no status override, so the returned status is read from updatedConfig, which is
        // IN_SUPPLY.
        return DongleAgreementMockDataProvider().provide(updatedConfig, updateConfig)
    }
}
