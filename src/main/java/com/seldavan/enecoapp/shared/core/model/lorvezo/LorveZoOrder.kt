/*
 * Holds an order's contract terms; every field is nullable and defaults to null, except the
 * dynamic pricing flag, which defaults to false.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class LorveZoOrder(
    val contractDurationInYears: Int? = null,
    val productType: ProductType? = null,
    val isDynamicPricingProduct: Boolean? = false,
    val startDate: String? = null,
    val endDate: String? = null,
    val isContractRenewal: Boolean? = null
)
