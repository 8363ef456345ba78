package com.seldavan.enecoapp.shared.networklegacy.util.flow

/**
 * To stop a running flow.
 *
 *
*/
interface Canceller {
    /**
     * Stops the running flow this canceller was returned for.
     */
    fun cancel()
}
