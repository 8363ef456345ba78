/*
 * Serializable pair of a numeric id and its description text.
 */
package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.Serializable

@Suppress("VariableNaming")
@Serializable
data class Condition(
    val id: Int,
    val description: String,
)
