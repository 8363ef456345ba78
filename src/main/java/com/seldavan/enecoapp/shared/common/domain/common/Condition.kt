/*
 * Serializable condition pairing a numeric id with its description text.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class Condition(val id: Int, val description: String)
