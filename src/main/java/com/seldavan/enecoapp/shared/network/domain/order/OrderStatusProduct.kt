/*
 * Serializable model of one product within an order status.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import kotlinx.serialization.Serializable
import mj.m_2
import oj.g_2

/**
 * Absent fields take their defaults, with type becoming UNKNOWN; startDate goes through the
 * serializer named in its annotation.
 */
@Serializable
data class OrderStatusProduct(
    @Serializable(with = g_2::class)
    val startDate: m_2? = null,
    val name: String? = null,
    val type: ProductNameEnum = ProductNameEnum.UNKNOWN
)
