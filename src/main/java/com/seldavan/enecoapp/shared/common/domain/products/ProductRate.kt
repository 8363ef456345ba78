/*
 * Rate data with a double-tariff flag and details, serializable by kotlinx and Java.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class ProductRate(
        val IsDoubleTariff: Boolean,
        val productRateDetails: List<ProductRateDetails>
): JavaSerializable
