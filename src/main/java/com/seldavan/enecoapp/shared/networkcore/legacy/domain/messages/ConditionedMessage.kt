/*
 * Checks messages against an app version; a message without conditions matches every version.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages

interface ConditionedMessage {
    val conditions: MessageConditions?
}

fun ConditionedMessage.matchesVersion(version: String): Boolean = conditions?.matchesVersion(version) ?: true
