/*
 * Serializable connection record whose raw grid-operator and product-type strings are converted to
 * enums each time those properties are read.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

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
     * Has no backing field, so create runs on every read; a missing operator is passed to it as
     * null.
     */
    val gridOperatorEnum: GridOperatorEnum
        get() = GridOperatorEnum.create(gridOperator)

    val productTypeEnum: ProductTypeEnum
        get() = ProductTypeEnum.create(productTypeString)
}
