/*
 * Serializable goal task record; priority, due date and progress status stay plain strings,
 * unparsed.
 */
package com.seldavan.enecoapp.shared.network.domain.goal

import kotlinx.serialization.Serializable

@Serializable
data class Task(
    val taskId: String,
    val tipId: String,
    val priority: String,
    val dueDateString: String,
    val pinned: Boolean,
    val progressStatus: String
)
