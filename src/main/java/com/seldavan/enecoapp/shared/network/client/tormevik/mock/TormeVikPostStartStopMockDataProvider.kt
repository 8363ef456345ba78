/*
 * Mocks a charging start or stop command. It points the shared fields of
 * TormeVikStateMockDataProvider at the requested transition and restarts its counter. It then
 * answers according to the acceptChargingCommands flag.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik.mock

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class TormeVikPostStartStopMockDataProvider(
    private val transitionState: MockConfig.TormeVikSettings.TransitionState,
) : MockDataProvider<NoData> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<NoData> {
        // These writes happen before the flag check, so a rejected command, which returns a 401
        // Failure, still resets the transition state and the counter.
        TormeVikStateMockDataProvider.transitioningInto = transitionState
        TormeVikStateMockDataProvider.amountOfTimesProvided = 0
        return if (!mockConfig.tormeVikSettings.acceptChargingCommands) {
            Failure.create(status = 401, message = "Charging commands not accepted")
        } else {
            Success(NoData())
        }
    }
}
