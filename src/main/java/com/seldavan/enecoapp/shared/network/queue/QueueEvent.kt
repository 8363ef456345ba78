/*
 * Models the transitions of a queue status. Each event names the statuses it may start from and
 * the single status it ends in. Request, Cancel and Unavailable are singletons. Pass carries a
 * token and a creation time.
 */
package com.seldavan.enecoapp.shared.network.queue

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

sealed class QueueEvent(
    val startStatuses: List<QueueStatus>,
    val endStatus: QueueStatus,
) {

    object Request : QueueEvent(
        startStatuses = listOf(QueueStatus.NotRequested),
        endStatus = QueueStatus.Requested,
    )

    /**
     * Pass is built through create(), which sets the instant to the current time. Because Pass is
     * a data class, two passes with the same token made at different instants are not equal.
     */
    data class Pass internal constructor(
        val token: String?,
        val instant: Instant = Clock.System.now()
    ) : QueueEvent(
        startStatuses = listOf(QueueStatus.Requested, QueueStatus.NotRequested),
        endStatus = QueueStatus.Passed(token),
    ) {
        companion object {
            fun create(token: String?) = Pass(token = token)
        }
    }

    object Cancel : QueueEvent(
        startStatuses = listOf(QueueStatus.Requested),
        endStatus = QueueStatus.NotRequested,
    )

    object Unavailable : QueueEvent(
        startStatuses = listOf(QueueStatus.Requested, QueueStatus.NotRequested),
        endStatus = QueueStatus.NotAvailable,
    )
}
