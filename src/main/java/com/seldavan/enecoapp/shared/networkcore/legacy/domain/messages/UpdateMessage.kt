/*
 * Defines an update message and picks the one to show. Messages are ordered by conditions
 * descending, so the highest minimum version is tried first and messages without conditions come
 * last.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages

data class UpdateMessage(
    val id: String,
    val enabled: Boolean,
    val title: String?,
    val body: String?,
    val priority: Int,
    override val conditions: MessageConditions?
) : ConditionedMessage

// Only the first enabled match counts; priority 5 messages ignore muting.
fun List<UpdateMessage>.bestMatchingUpdateMessage(
    appVersion: String,
    mutedMessages: List<String>
): UpdateMessage? =
    this
        .sortedByDescending { it.conditions }
        .filter { it.matchesVersion(appVersion) }
        .firstOrNull { it.enabled }
        ?.takeIf { it.priority == 5 || it.id !in mutedMessages }
