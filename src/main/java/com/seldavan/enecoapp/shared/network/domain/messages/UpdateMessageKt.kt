@file:JvmName("UpdateMessageKt")

package com.seldavan.enecoapp.shared.network.domain.messages

/**
 * Finds the best matching update message based on conditions, version, and mute state.
 *
 * This function:
 * 1. Sorts messages by conditions (highest first)
 * 2. Filters out messages whose conditions don't match [appVersion]
 * 3. Takes the first enabled message
 * 4. Returns that message if it's not muted or is force-show priority (5), otherwise null
 *
 * @param appVersion The current app version to match against conditions
 * @param mutedMessages IDs of messages that have been muted by the user
 * @return The best matching update message or null if none match or it is muted
 */
fun List<UpdateMessage>.bestMatchingUpdateMessage(
    appVersion: String,
    mutedMessages: List<String>
): UpdateMessage? = sortedByDescending { it.conditions }
    .filter { it.matchesVersion(appVersion) }
    .let { messages ->
        val enabledMessages = messages.filter { it.enabled }
        // If the message's ID is in [mutedMessages] we will not show it.
        // Except if the message's priority is 5 (force show)
        enabledMessages.firstOrNull()
            ?.takeIf { it.priority == 5 || it.id !in mutedMessages }
    }
