/*
 * Serializable task-creation payload in which all five fields are required, since none has a
 * default.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

import kotlinx.serialization.Serializable

@Serializable
data class CreateTask(
    val tipId: String,
    val priority: String,
    val dueDateString: String,
    val pinned: Boolean,
    val progressStatus: String
)
