/*
 * Pairs a double-tariff flag with rate details; serializable by kotlinx.serialization and Java
 * serialization.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class ProductRate(
    val IsDoubleTariff: Boolean,
    val productRateDetails: List<ProductRateDetails>
) : Serializable
