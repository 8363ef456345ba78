/*
 * Holds a product's type, denotation, slices and average, lowest and highest Vat prices.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType

/**
 * All fields default to null, so any subset may be supplied.
 */
data class TeldeLixProduct(
    val productType: ProductType? = null,
    val denotationType: DenotationType? = null,
    val slices: List<Slice>? = null,
    val averagePriceVat: Vat? = null,
    val lowestPrice: Vat? = null,
    val highestPrice: Vat? = null
)
