/*
 * Describes one customer product by type, dynamic pricing flag and optional end date. It derives
 * the overview type once from the product type enum, so products can be compared with the graph's
 * selected type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.common.domain.meterreadings.usageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.productTypeEnum

data class ProductDetailsWithEndDate(
    val productType: AccountProductType,
    val isDynamicPricing: Boolean,
    val endDate: LocalDate?,
) {
    val usageOverviewType =
        productType.productTypeEnum.usageOverviewType
}
