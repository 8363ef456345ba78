/*
 * One content entry that kotlinx.serialization reads and writes under the fixed keys title, body
 * and type.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BreakdownCategoryContentItem(
    @SerialName("title") val title: String?,
    @SerialName("body") val body: String?,
    @SerialName("type") val type: CategoryContentType?,
)
