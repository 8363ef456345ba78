/*
 * The JSON form of product categories, with constant names matching ProductCategory for name-based
 * mapping and the lowercase keys as serial names.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductCategoryNetworkModel {
    @SerialName("various")
    VARIOUS,

    @SerialName("energy")
    ENERGY,

    @SerialName("service")
    SERVICE,

    @SerialName("hardware")
    HARDWARE,

    @SerialName("rent")
    RENT
}
