/*
 * Serializable update record holding a version and a priority, both defaulting to zero.
 */
package com.seldavan.enecoapp.firebase

import kotlinx.serialization.Serializable

@Serializable
data class Update(
    val version: Long = 0,
    val updatePriority: Int = 0
)
