/*
 * Picks the single service message to show for a given app version, target and optional
 * personalisation. Candidates are sorted by priority (nulls last), then level, then conditions
 * descending, and filtered by version, schedule and personalisation. The first enabled message for
 * the target wins. If that message can be muted and its id is muted, the result is null rather
 * than the next candidate.
 */
package com.seldavan.enecoapp.shared.common.domain.messages

import kotlinx.datetime.LocalDateTime
import com.seldavan.enecoapp.shared.common.firebase.Personalisation
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.matchesVersion

fun List<ServiceMessage>.bestMatchingServiceMessage(
    appVersion: String,
    mutedMessages: List<String>,
    target: ServiceMessage.Target,
    filter: Personalisation? = null,
): ServiceMessage? {
    // Sorting happens before filtering, so ties keep their input order and the first surviving
    // candidate is the best by the comparator chain.
    return asSequence()
        .sortedWith(priorityFirst.then(levelSecond).then(conditionLast))
        .filter { matchesAppVersion(appVersion, it) }
        .filter(::isWithinSchedule)
        .filter { matchesPersonalisation(filter, it) }
        .firstOrNull { it.enabled && it.targets.contains(target) }
        ?.takeUnless { it.canMute && it.id in mutedMessages }
}

/**
 * A message with null priority sorts after every message that has one.
 */
private val priorityFirst: Comparator<ServiceMessage> = compareBy(nullsLast()) { it.priority }

private val levelSecond = compareBy<ServiceMessage> { it.level }

private fun isWithinSchedule(message: ServiceMessage): Boolean {
    val now = LocalDateTime.now()

    // Both bounds are exclusive, so a message whose startTime equals the current time is filtered
    // out, and a null schedule always passes.
    return message.schedule == null || (now > message.schedule.startTime && now < message.schedule.endTime)
}

private val conditionLast = compareByDescending<ServiceMessage> { it.conditions }

private fun matchesPersonalisation(personalisation: Personalisation?, message: ServiceMessage): Boolean {
    val personalisationMap = personalisation?.toMap().orEmpty()

    // Every entry in the message's personalisation must equal the same key in the caller's map. A
    // null filter becomes an empty map, so only messages with null or empty personalisation pass.
    return message.personalisation?.toMap()?.all { personalisationMap[it.key] == it.value } ?: true
}

private fun matchesAppVersion(appVersion: String, message: ServiceMessage): Boolean =
    message.matchesVersion(appVersion)
