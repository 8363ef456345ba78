/*
 * Links a product to its latest usage date, which is null when unknown.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import kotlinx.datetime.LocalDate

data class UsageProduct(
    val productType: ProductDetailsWithEndDate,
    val latestUsageDate: LocalDate?,
)
