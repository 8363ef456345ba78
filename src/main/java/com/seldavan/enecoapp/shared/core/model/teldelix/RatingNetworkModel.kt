/*
 * Network rating enum; JSON uses lowercase strings such as "cheap" while constant names stay
 * uppercase.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RatingNetworkModel {
    @SerialName("cheap")
    CHEAP,
    @SerialName("average")
    AVERAGE,
    @SerialName("expensive")
    EXPENSIVE
}
