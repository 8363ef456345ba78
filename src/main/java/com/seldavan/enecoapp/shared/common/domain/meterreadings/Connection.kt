/*
 * Serializable connection record whose raw grid operator and product type strings are turned into
 * enums each time those properties are read.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Connection(
    val accountId: Int,
    val connectionPointEan: String,
    @SerialName("productType") val productTypeString: String,
    val gridOperator: String? = null
) {
    /**
     * Nothing is cached: each read calls create again, and a missing operator passes null to it.
     */
    val gridOperatorEnum: GridOperatorEnum
        get() = GridOperatorEnum.create(gridOperator)

    val productTypeEnum: ProductTypeEnum
        get() = ProductTypeEnum.create(productTypeString)
}
