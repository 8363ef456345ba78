/*
 * Relays this flow into the producer scope for delayMillis, then cancels that relay and closes the
 * channel, ending the produced flow.
 */
package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun Flow<Any?>.delayedCollectJob(scope: ProducerScope<Any?>, delayMillis: Long) {
    val job = scope.launch {
        collectSecondState(scope)
    }

    delay(delayMillis)

    job.cancel()
    scope.close()

}
