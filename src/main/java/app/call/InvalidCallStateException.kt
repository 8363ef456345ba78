/*
 * Illegal-state exception with two variants chosen by kind: the no-argument one keeps a fixed
 * closed-client message, the call variant reports a message built from the call through the
 * overridden message property.
 */
package app.call

import java.io.Serializable

class InvalidCallStateException : IllegalStateException {
    val kind: Int
    val detail: Serializable?

    constructor() : super("Client already closed") {
        kind = 0
        detail = null
    }

    constructor(call: Call) : super() {
        kind = 1
        detail = "Response already received: $call"
    }

    override val cause: Throwable?
        get() = if (kind == 0) detail as Throwable? else super.cause

    override val message: String?
        get() = if (kind == 1) detail as String? else super.message
}
