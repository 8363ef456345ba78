/*
 * Holds an update message's text, priority and enabled flag, plus optional version conditions.
 */
package com.seldavan.enecoapp.shared.common.domain.messages

data class UpdateMessage(
    val id: String,
    val enabled: Boolean,
    val title: String?,
    val body: String?,
    val priority: Int,
    override val conditions: MessageConditions?
) : ConditionedMessage
