package com.seldavan.enecoapp.ui.components.layout

import V.V1_2

class DelayedCallback(private val worker: V1_2, private val callback: () -> Unit) {
    /**
     * The callback runs only after worker.b() returns; if it throws or the coroutine is cancelled,
     * the callback never runs.
     */
    suspend fun run() {
        worker.b()
        callback.invoke()
    }
}
