/*
 * Returns an immediate successful power-now subscription for a fixed dongle agreement id. The
 * expiration is twenty seconds after the call, given as a local date-time in the zone from
 * getLocalTimeZone.
 */
package com.seldavan.enecoapp.shared.network.client.energyinsights.mock

import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscriptionNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.seconds

class SubscribePowerNowMockDataProvider : MockDataProvider<PowerNowSubscriptionNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<PowerNowSubscriptionNetworkModel> {
        // The expiration is computed per call, so each response lies 20 seconds past the moment it
        // was produced; there is no delay here.
        return Success(
            PowerNowSubscriptionNetworkModel(
                dongleAgreementId = "000001",
                expiration = (Clock.System.now() + 20.seconds).toLocalDateTime(getLocalTimeZone()),
            )
        )
    }
}
