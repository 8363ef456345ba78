/*
 * Queue states: API requests are allowed only when the queue is not available or has been passed.
 */
package com.seldavan.enecoapp.shared.common.queue

sealed class QueueStatus {
    object NotAvailable : QueueStatus()

    object NotRequested : QueueStatus()

    object Requested : QueueStatus()

    data class Passed(val token: String?) : QueueStatus()

    val canMakeApiRequest: Boolean
        get() = when (this) {
            NotAvailable -> true
            is Passed -> true
            NotRequested -> false
            Requested -> false
        }

    /**
     * Null for every state except Passed, and also null when a Passed holds no token.
     */
    val queueToken: String?
        get() = (this as? Passed)?.token
}
