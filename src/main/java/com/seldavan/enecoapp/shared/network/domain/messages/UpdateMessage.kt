/*
 * Describes an update message with display text, a priority, an enabled flag and optional version
 * conditions.
 */
package com.seldavan.enecoapp.shared.network.domain.messages

data class UpdateMessage(
    val id: String,
    val enabled: Boolean,
    val title: String?,
    val body: String?,
    val priority: Int,
    override val conditions: MessageConditions?
) : ConditionedMessage
