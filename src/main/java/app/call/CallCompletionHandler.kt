/*
 * Completion callback that ignores normal completion and, on failure, either raises the failed
 * event on the client's monitor or passes the client's engine to D_2.j.
 */
package app.call

import Lg.D_2

class CallCompletionHandler private constructor(
    val kind: Int,
    val client: Client,
) : (Throwable?) -> Unit {

    constructor(client: Client) : this(1, client)

    /**
     * The context is unused; it only selects kind 0.
     */
    constructor(client: Client, @Suppress("UNUSED_PARAMETER") context: ClientContext) : this(0, client)

    override fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                if (e == null) return
                client.monitor.raise(ClientEvents.failed)
            }
            else -> {
                if (e == null) return
                D_2.j(client.engine, null)
            }
        }
    }
}
