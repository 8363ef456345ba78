/*
 * The states of a request queue, with helpers for whether requests may go out.
 */
package com.seldavan.enecoapp.shared.network.queue

sealed class QueueStatus {

    object NotRequested : QueueStatus()
    object Requested : QueueStatus()

    data class Passed internal constructor(val token: String?) : QueueStatus()

    object NotAvailable : QueueStatus()

    /**
     * The two waiting states block requests. Requests are allowed once the queue is passed or
     * unavailable.
     */
    val canMakeApiRequest: Boolean
        get() = when (this) {
            is NotRequested, is Requested -> false
            is Passed, is NotAvailable -> true
        }

    /**
     * This is non-null only for Passed with a token.
     */
    val queueToken: String?
        get() = (this as? Passed)?.token
}
