/*
 * Serializable record pairing a numeric id with a text description.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class Condition(
        val id: Int,
        val description: String
)
