package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Passes the upstream values on until [timeout] has passed, then completes; when nothing has come
 * by then, calls [onTimeout] first.
 */
fun <T> Flow<T>.takeUntilTimeout(timeout: Duration, onTimeout: suspend () -> Unit): Flow<T> = channelFlow {
    var emitted = false
    val upstream = launch {
        this@takeUntilTimeout.collect {
            emitted = true
            send(it)
        }
    }
    val timer = launch {
        delay(timeout)
        if (!emitted) {
            onTimeout()
        }
        upstream.cancel()
    }
    upstream.join()
    timer.cancel()
}
