/*
 * Builds a canned advance-payment limits response and always returns it wrapped in Success. Every
 * amount and the constantAdvanceAmount flag are fixed. Only updateStatus changes, and it is read
 * from the MockConfig passed in, so switching that config is the one way to vary the result.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment.mock

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class AdvancePaymentLimitsMockProvider : MockDataProvider<AdvancePaymentLimitsNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<AdvancePaymentLimitsNetworkModel> {
        // The fixed amounts nest: a 3000 minimum, warning bounds of 6000 and 18000, and a 48000
        // maximum. The current amount, 100 * 100L = 10000, falls between the two warning bounds.
        return Success(
            AdvancePaymentLimitsNetworkModel(
                minimumRange = CurrencyAmountNetworkModel(value = 3000),
                maximumRange = CurrencyAmountNetworkModel(value = 48000),
                minimumRangeWarning = CurrencyAmountNetworkModel(value = 6000),
                maximumRangeWarning = CurrencyAmountNetworkModel(value = 18000),
                currentAdvanceAmount = CurrencyAmountNetworkModel(value = 100 * 100L),
                constantAdvanceAmount = true,
                updateStatus = mockConfig.advancePaymentUpdateStatus.status
            )
        )
    }
}
