/*
 * Relays this flow into the producer scope for delayMillis, then sends block's result, cancels the
 * relay and closes the channel.
 */
package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun Flow<Any?>.delayedFlowJob(scope: ProducerScope<Any?>, delayMillis: Long, block: () -> Any?) {
    val job = scope.launch {
        collectFirstState(scope)
    }

    delay(delayMillis)

    val result = block.invoke()

    // Sent before close, since sending on a closed channel throws.
    scope.send(result)
    job.cancel()
    scope.close()

}
