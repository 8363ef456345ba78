/*
 * Wraps a Flow so that callback-based callers can subscribe with plain functions, with collection
 * running in the given scope.
 */
package com.seldavan.enecoapp.shared.networklegacy.util.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class FlowAdapter<T>(val scope: CoroutineScope, val flow: Flow<T>) : Flow<T> by flow {
    fun subscribe(onEach: (T) -> Unit, onComplete: () -> Unit, onThrow: (Throwable) -> Unit): Canceller {
        // Because catch sits after onEach, it also receives exceptions thrown by the onEach
        // callback; onCompletion sits after catch, so onComplete runs after a normal end, after
        // onThrow, and on cancellation.
        val job = flow.onEach { onEach(it) }
            .catch { cause -> onThrow(cause) }
            .onCompletion { onComplete() }
            .launchIn(scope)
        return JobCanceller(job)
    }
}
