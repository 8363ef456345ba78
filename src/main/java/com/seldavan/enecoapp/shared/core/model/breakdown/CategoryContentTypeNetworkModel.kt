/*
 * Serializable network form of category content types; SerialName sets each constant's JSON
 * string, which differs from its Kotlin name.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryContentTypeNetworkModel {
    @SerialName("regular")
REGULAR,

    @SerialName("shaded")
SHADED,

    @SerialName("ketelcomfort")
KETEL_COMFORT
}
