package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.profile.products
import com.seldavan.enecoapp.shared.common.domain.profile.type
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus

/**
 * Picks the usage overview to open first from the selected account's dynamic-pricing products.
 * Electricity wins over gas when both exist, and electricity is also the fallback when there is no
 * account, no dynamic product or neither type.
 */
fun AppModel.initialDynamicOverviewType() =
        modelData.data?.selectedAccount?.products
            ?.filter { it.isDynamicPricing }?.mapNotNull { it.type }.orEmpty()
            .let {
                when {
                    it.contains(UsageOverviewType.ELECTRICITY) -> UsageOverviewType.ELECTRICITY
                    it.contains(UsageOverviewType.GAS) -> UsageOverviewType.GAS
                    else -> UsageOverviewType.ELECTRICITY
                }
            }

/**
 * Same choice as the overview type, returned as a ProductType so callers stay in step: both lists
 * electricity and gas gives electricity, a gas-only list gives gas.
 */
fun AppModel.initialDynamicProductType() =
        modelData.data?.selectedAccount?.products
            ?.filter { it.isDynamicPricing }?.mapNotNull { it.type }.orEmpty()
            .let {
                when {
                    it.contains(UsageOverviewType.ELECTRICITY) -> ProductType.electricity
                    it.contains(UsageOverviewType.GAS) -> ProductType.gas
                    else -> ProductType.electricity
                }
            }

/**
 * Gives the product status entry that governs an overview type, or null when productStatus is
 * null.
 */
fun overviewTypeForProductStatus(
        type: UsageOverviewType,
        productStatus: ProductStatus?
) = when (type) {
    // Total spans every product, so no single status applies.
    UsageOverviewType.TOTAL -> null
    UsageOverviewType.ELECTRICITY -> productStatus?.electricity
    UsageOverviewType.GAS -> productStatus?.gas
    UsageOverviewType.TAPWATER -> productStatus?.tapwater
    UsageOverviewType.WARMTH -> productStatus?.warmth
    // Redelivery, produced and solar all follow the electricity status.
    UsageOverviewType.REDELIVERY -> productStatus?.electricity
    UsageOverviewType.PRODUCED -> productStatus?.electricity
    UsageOverviewType.SOLAR -> productStatus?.electricity
}
