/*
 * Records an order's manually and automatically read products as lowercase code strings for
 * serialization, converting them back to ProductNameEnum on read; the flags below are computed
 * once at construction.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusReading(
    val id: Int? = null,
    @SerialName("manual") val manualStrings: List<String> = listOf(),
    @SerialName("automatic") val automaticStrings: List<String> = listOf()
) {
    constructor(manual: List<ProductNameEnum>, automatic: List<ProductNameEnum>, id: Int?) :
            this(id, manual.map { it.code.lowercase() }, automatic.map { it.code.lowercase() })

    /**
     * Re-parsed through ProductNameEnum.create on every access, so each read builds a new list.
     */
    val manual: List<ProductNameEnum>
        get() = manualStrings.map { ProductNameEnum.create(it) }

    val automatic: List<ProductNameEnum>
        get() = automaticStrings.map { ProductNameEnum.create(it) }

    // Serialized alongside the lists but not part of equals/hashCode/copy
    val hasManual: Boolean = manual.isNotEmpty()

    val hasAutomatic: Boolean = automatic.isNotEmpty()

    /**
     * True only when both lists are non-empty.
     */
    val hasMixed: Boolean = hasManual && hasAutomatic

}
