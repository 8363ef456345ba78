/*
 * Serializable payload that creates a task from a tip; every field is required, as none has a
 * default.
 */
package com.seldavan.enecoapp.shared.network.domain.goal

import kotlinx.serialization.Serializable

@Serializable
data class CreateTask(
    val tipId: String,
    val priority: String,
    val dueDateString: String,
    val pinned: Boolean,
    val progressStatus: String,
)
