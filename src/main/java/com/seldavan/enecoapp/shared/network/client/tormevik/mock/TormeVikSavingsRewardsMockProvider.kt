/*
 * Builds a savings-rewards response holding one session aggregate over a fixed date range. The
 * contract type comes from the mock configuration, and the savings amount is derived from today's
 * date. When successRewardFetchCall is off, it returns a 403 Failure instead.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik.mock

import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.ContractTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsAggregateSessionNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.datetime.LocalDateTime

class TormeVikSavingsRewardsMockProvider : MockDataProvider<TormeVikSavingsRewardsResponseNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<TormeVikSavingsRewardsResponseNetworkModel> {
        if (!mockConfig.tormeVikSettings.successRewardFetchCall)
            return Failure.create(status = 403)

        // contractType is mapped by name through valueOf, which throws IllegalArgumentException if
        // the mock setting has no ContractTypeNetworkModel constant with the same name. The
        // savings value is the current day of the month times 100, so on the 15th it is 1500, and
        // it moves between 100 and 3100 as the month goes on.
        return Success(
            TormeVikSavingsRewardsResponseNetworkModel(
                sessionAggregates = listOf(
                    TormeVikSavingsRewardsAggregateSessionNetworkModel(
                        fromDate = FROM_DATE,
                        toDate = TO_DATE,
                        contractType = ContractTypeNetworkModel.valueOf(mockConfig.tormeVikSettings.contractType.toString()),
                        totalActualSavings = CurrencyAmountNetworkModel(
                            value = LocalDateTime.now().dayOfMonth * 100L,
                            currency = CURRENCY,
                        ),
                    )
                )
            )
        )
    }

    /**
     * The currency code and both range bounds are constant strings, so every response covers the
     * same period whatever today's date is.
     */
    private companion object {
        const val CURRENCY = "EUR"

        const val FROM_DATE = "2024-01-01"
        const val TO_DATE = "2024-01-25"
    }
}
