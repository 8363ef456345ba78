/*
 * Builds a fake dongle agreement after a short pause. Its status comes from the constructor
 * argument or, when that is null, from the mock settings. Its start date is the local date one day
 * before now.
 */
package com.seldavan.enecoapp.shared.network.client.dongle.mock

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatusNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.days

internal class DongleAgreementMockDataProvider(
    private val status: DongleAgreementStatus? = null,
) : MockDataProvider<DongleAgreementNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<DongleAgreementNetworkModel> {
        // Suspends for 500 ms before answering.
        delay(500)

        // The mocked agreement became effective yesterday
        val effectiveDate = getLocalDate(Clock.System.now().plus((-1).days)).toString()

        // The status is converted through its text. The toString value must match the name of a
        // DongleAgreementStatusNetworkModel constant, or valueOf throws.
        val dongleStatus =
            DongleAgreementStatusNetworkModel.valueOf(
                status?.toString() ?: mockConfig.realtimeThuisSettings.dongleAgreementStatus.toString(),
            )
        // Always succeeds, and updateConfig is never called here.
        return Success(
            DongleAgreementNetworkModel(
                dongleMacAddress = "00001",
                status = dongleStatus,
                startDate = effectiveDate,
            ),
        )
    }
}
