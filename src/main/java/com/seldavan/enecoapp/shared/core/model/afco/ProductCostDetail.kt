package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat

/**
 * Models section of an ProductCostDetail defining relevant costs of the product.
 */
data class ProductCostDetail(
    val type: CostDetailType?,
    val costs: ProductRatesVat?,
    val key: String?,
    val value: String?,
)
