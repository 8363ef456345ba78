/*
 * Contract for a flow of nullable dynamic pricing tariff changes for an optional product type;
 * refresh defaults to off.
 */
package com.seldavan.enecoapp.shared.usecase.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.DynamicPricingTariffChange
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

interface GetTariffChangeNotificationUseCase {
    fun execute(type: ProductType?, forceRefresh: Boolean = false): Flow<DynamicPricingTariffChange?>
}
