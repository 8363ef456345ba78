package com.seldavan.enecoapp.shared.networklegacy.util.flow

import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope

import java.io.Closeable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Restore the call back world from native coroutine flow
 *
 *
*/
class CFlow<T>(val origin: Flow<T>) : Flow<T> by origin {

    /**
     * Each instance owns its own scope, so every watch runs in that scope.
     */
    private val scope = SeldavanMainScope()

    /**
     * The returned closeable cancels the job that collects the flow
     */
    fun watch(block: (T) -> Unit): Closeable {
        // Collection starts at once; each emitted value is passed to the block.
        val job = onEach { block(it) }.launchIn(scope)
        // Closing cancels only this collection job, not the scope or other watchers.
        return Closeable { job.cancel() }
    }

}
