/*
 * Holds an order's manual and automatic reading products as lowercase code strings for
 * serialization. Each read of manual or automatic rebuilds ProductNameEnum values through
 * ProductNameEnum.create. The secondary constructor maps enum lists to those lowercase codes. The
 * has-flags are computed once, during construction, from the converted lists.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusReading(
    val id: Int? = null,
    @SerialName("manual")
    val manualStrings: List<String> = emptyList(),
    @SerialName("automatic")
    val automaticStrings: List<String> = emptyList(),
) {
    // Product codes are stored in lowercase form.
    constructor(manual: List<ProductNameEnum>, automatic: List<ProductNameEnum>, id: Int?) : this(
        id = id,
        manualStrings = manual.map { it.code.lowercase() },
        automaticStrings = automatic.map { it.code.lowercase() }
    )

    val manual: List<ProductNameEnum>
        get() = manualStrings.map { ProductNameEnum.create(it) }

    val automatic: List<ProductNameEnum>
        get() = automaticStrings.map { ProductNameEnum.create(it) }

    val hasManual: Boolean = manual.isNotEmpty()

    val hasAutomatic: Boolean = automatic.isNotEmpty()

    /**
     * True only when both lists are non-empty, for example one manual and one automatic product.
     */
    val hasMixed: Boolean = hasManual && hasAutomatic
}
