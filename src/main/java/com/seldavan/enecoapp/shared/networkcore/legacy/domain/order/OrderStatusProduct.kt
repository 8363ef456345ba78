package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Fields missing from the payload fall back to defaults: null start date and name, UNKNOWN type,
 * and false for the dynamic pricing flag unless an explicit null is sent.
 */
@Serializable
data class OrderStatusProduct(
    @Serializable(InstantIso8601Serializer::class) val startDate: Instant? = null,
    val name: String? = null,
    val type: ProductNameEnum = ProductNameEnum.UNKNOWN,
    val isDynamicPricingProduct: Boolean? = false, // TODO: When will this arrive as null? Why not use boolean here?
)
