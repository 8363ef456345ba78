/*
 * Serializable connection record whose raw grid operator and product type strings are turned into
 * enums by getters, not by serialization.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Connection(
    val accountId: Int,
    val connectionPointEan: String,
    @SerialName("productType")
    val productTypeString: String,
    val gridOperator: String? = null
) {
    /**
     * Recomputed on every read with no backing field, so a missing gridOperator is passed to
     * create as null.
     */
    val gridOperatorEnum: GridOperatorEnum
        get() = GridOperatorEnum.create(gridOperator)
    val productTypeEnum: ProductTypeEnum
        get() = ProductTypeEnum.create(productTypeString)
}
