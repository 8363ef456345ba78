/*
 * Pairs a double-tariff flag with a list of rate details, and can be serialized through both
 * kotlinx.serialization and java.io.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateDetails
import java.io.Serializable

@kotlinx.serialization.Serializable
data class ProductRate(
    val IsDoubleTariff: Boolean,
    val productRateDetails: List<ProductRateDetails>
) : Serializable
