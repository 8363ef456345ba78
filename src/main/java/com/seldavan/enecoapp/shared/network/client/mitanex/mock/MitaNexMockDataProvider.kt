/*
 * Produces a fake MitaNex offer for mock mode whose active flag follows the mocked INSIGHTS
 * mandate, so changing that mandate in the mock configuration also changes the offer.
 */
package com.seldavan.enecoapp.shared.network.client.mitanex.mock

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOfferNetworkModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class MitaNexMockDataProvider :
    MockDataProvider<MitaNexOfferNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<MitaNexOfferNetworkModel> {
        // Requires an INSIGHTS entry in mockConfig.mandates: first throws NoSuchElementException
        // when none matches, and it uses the earliest entry when several match.
        val mandate = mockConfig.mandates.first { it.type == Mandate.MandateType.INSIGHTS }
        val isActive = mandate.status == MockConfig.Mandate.Status.ACTIVE
        // Always returns Success, and every argument except the first is a constant, so only the
        // mandate status varies between calls.
        return Success(
            MitaNexOfferNetworkModel(
                isActive,
                MitaNexType.HAPPY_POWER_52.code,
                52,
                false,
                true,
            )
        )
    }
}
