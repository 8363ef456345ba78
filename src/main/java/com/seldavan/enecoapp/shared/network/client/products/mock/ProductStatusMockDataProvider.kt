/*
 * Builds a product status result from the MockConfig. For electricity, gas, warmth and tapwater it
 * takes the first configured energy product of that type and, if one exists, builds a contract
 * list dated around today. Types missing from the config come back as null, and cooling is always
 * null. All dates are derived from the system clock at call time, so the same config gives
 * different dates on different days.
 */
package com.seldavan.enecoapp.shared.network.client.products.mock

import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.toUtcInstant
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusContractNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusContractsNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

internal class ProductStatusMockDataProvider : MockDataProvider<ProductStatusNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): Success<ProductStatusNetworkModel> {
        // Today is read once here, so every product's contracts share one reference date, even if
        // the call runs past midnight.
        val now = Clock.System.now().localDate
        // Because firstOrNull is used, if the config lists two products of the same type, only the
        // first one's meter type sets isDp. For example, an electricity product with an isDp meter
        // and no gas product gives electricity a dynamic-pricing current contract and a null gas
        // entry.
        return Success(
            ProductStatusNetworkModel(
                electricity = mockConfig
                    .energyProducts
                    .firstOrNull { it.productType == ProductTypeEnum.ELECTRICITY }
                    ?.let { getContracts(now, mockConfig, it.meterType.isDp) },
                gas = mockConfig
                    .energyProducts
                    .firstOrNull { it.productType == ProductTypeEnum.GAS }
                    ?.let { getContracts(now, mockConfig, it.meterType.isDp) },
                warmth = mockConfig
                    .energyProducts
                    .firstOrNull { it.productType == ProductTypeEnum.WARMTH }
                    ?.let { getContracts(now, mockConfig, it.meterType.isDp) },
                tapwater = mockConfig
                    .energyProducts
                    .firstOrNull { it.productType == ProductTypeEnum.TAPWATER }
                    ?.let { getContracts(now, mockConfig, it.meterType.isDp) },
                cooling = null
            )
        )
    }

    /**
     * dp decides isDynamicPricing on the first contract only. The second contract always
     * reports it as false.
     */
    private fun getContracts(
        referenceDate: LocalDate,
        mockConfig: MockConfig,
        dp: Boolean,
    ): ProductStatusContractsNetworkModel {
        // Starts tomorrow (today + 1 day) and is active.
        val currentContract = ProductStatusContractNetworkModel(
            startDate = referenceDate.plus(1, DateTimeUnit.DAY).toUtcInstant,
            isActive = true,
            isDynamicPricing = dp
        )
        // Dated relative to today: starts at today - 2 days and ends at today - 1 day.
        val endedContract = ProductStatusContractNetworkModel(
            startDate = referenceDate.plus(-2, DateTimeUnit.DAY).toUtcInstant,
            endDate = referenceDate.plus(-1, DateTimeUnit.DAY).toUtcInstant,
            isActive = false,
            isDynamicPricing = false
        )
        // The already ended contract is only included when the mock config asks for it
        return ProductStatusContractsNetworkModel(
            listOfNotNull(
                currentContract,
                endedContract.takeIf { mockConfig.hasEndedFixedCostsContract }
            )
        )
    }
}
