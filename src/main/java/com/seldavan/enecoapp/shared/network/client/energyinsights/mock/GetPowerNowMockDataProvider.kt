/*
 * Mocks the current power reading after a 300 ms delay. While the dongle agreement status in
 * mockConfig is out of supply or ready for supply, it returns a 400 failure. Otherwise it returns
 * a random-walk value kept in the provider's own mutable state, so readings carry over between
 * calls on the same instance.
 */
package com.seldavan.enecoapp.shared.network.client.energyinsights.mock

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.coroutines.delay
import kotlin.random.Random

internal class GetPowerNowMockDataProvider : MockDataProvider<PowerNowNetworkModel> {
    /**
     * Starting point of the random walk; each successful call shifts it, and the shift persists
     * for later calls.
     */
    private var previousRealtimeElectricity = 850

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<PowerNowNetworkModel> {
        delay(300)

        return when (mockConfig.realtimeThuisSettings.dongleAgreementStatus) {
            // Both statuses produce a failure, so the caller gets an error instead of a reading;
            // every other status falls through to a value.
            DongleAgreementStatus.OUT_OF_SUPPLY, DongleAgreementStatus.READY_FOR_SUPPLY -> Failure.create(
                status = 400,
                message = "(MOCK) Not in supply",
            )

            else -> {
                // nextInt(0, 40) gives 0..39, so each step is -20..+19; from 850 a draw of 5 gives
                // 835. Nothing clamps the result, so it keeps drifting in either direction.
                previousRealtimeElectricity += Random.nextInt(0, 40) - 20

                val realtimeElectricity = previousRealtimeElectricity
                Success(
                    PowerNowNetworkModel(
                        power = realtimeElectricity,
                    )
                )
            }
        }
    }
}
