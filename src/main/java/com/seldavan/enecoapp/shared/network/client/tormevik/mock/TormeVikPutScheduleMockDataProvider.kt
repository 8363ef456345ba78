/*
 * Mocks saving a charge schedule. After a 500 ms delay it stores the request's dailyChargeSettings
 * as the mock schedules and echoes them back. When successScheduleFetchCall is off, it returns a
 * 500 Failure instead.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik.mock

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import com.seldavan.enecoapp.shared.network.request.tormevik.PutScheduleRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.coroutines.delay

class TormeVikPutScheduleMockDataProvider(
    private val request: PutScheduleRequest,
) : MockDataProvider<List<TormeVikScheduleNetworkModel>> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<List<TormeVikScheduleNetworkModel>> {
        // Suspends for 500 ms before any state change, so callers see the request pending for that
        // long.
        delay(500)
        // The schedule is written before the success check, so even the 500 Failure path leaves
        // the new settings in the mock configuration.
        updateConfig(
            mockConfig.copy(
                tormeVikSettings = mockConfig.tormeVikSettings.copy(
                    schedules = request.dailyChargeSettings,
                ),
            )
        )
        // The flag is read from the incoming mockConfig, which the copy above does not change.
        return if (!mockConfig.tormeVikSettings.successScheduleFetchCall) {
            Failure.create(status = 500)
        } else {
            Success(request.dailyChargeSettings)
        }
    }
}
