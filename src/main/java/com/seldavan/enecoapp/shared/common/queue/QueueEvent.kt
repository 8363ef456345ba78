/*
 * Models queue transitions: each event names the statuses it may start from and the one status it
 * ends in, so a current status can be checked against startStatuses before moving to endStatus.
 */
package com.seldavan.enecoapp.shared.common.queue

import java.time.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

sealed class QueueEvent(
    val startStatuses: List<QueueStatus>,
    val endStatus: QueueStatus,
) {
    object Request : QueueEvent(listOf(QueueStatus.NotRequested), QueueStatus.Requested)

    data class Pass(
        val token: String?,
        val instant: Instant = Clock.systemUTC().instant().toKotlinInstant(),
    ) : QueueEvent(listOf(QueueStatus.Requested, QueueStatus.NotRequested), QueueStatus.Passed(token)) {
        companion object {
            fun create(token: String?) = Pass(token)
        }
    }

    object Cancel : QueueEvent(listOf(QueueStatus.Requested), QueueStatus.NotRequested)

    object Unavailable : QueueEvent(listOf(QueueStatus.Requested, QueueStatus.NotRequested), QueueStatus.NotAvailable)
}
