/*
 * Serializable task tied to a tip; priority, due date and progress status stay unparsed strings.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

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
