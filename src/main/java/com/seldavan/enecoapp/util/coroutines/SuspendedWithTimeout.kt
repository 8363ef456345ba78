/*
 * Suspends until block resumes the continuation; if that takes longer than timeoutMillis,
 * withTimeout cancels it and throws TimeoutCancellationException.
 */
package com.seldavan.enecoapp.util.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

suspend fun <T> suspendCoroutineWithTimeout(timeoutMillis: Long, block: (Continuation<T>) -> Unit): T {
    return withTimeout(timeoutMillis) {
        suspendCancellableCoroutine(block = block)
    }
}
