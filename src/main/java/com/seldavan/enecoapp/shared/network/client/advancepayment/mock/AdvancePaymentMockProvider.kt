/*
 * Returns a mock advance payment built entirely from the model's default constructor values,
 * wrapped in Success.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment.mock

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class AdvancePaymentMockProvider : MockDataProvider<AdvancePaymentNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<AdvancePaymentNetworkModel> {
        // The result does not depend on mockConfig, so each call returns a new default model.
        return Success(AdvancePaymentNetworkModel())
    }
}
