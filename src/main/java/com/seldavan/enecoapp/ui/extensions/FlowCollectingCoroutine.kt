package com.seldavan.enecoapp.ui.extensions

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Collects the flow debounced by timeMillis and runs each event that comes through, until it
 * completes.
 */
@OptIn(FlowPreview::class)
suspend fun Flow<() -> Unit>.flowCollectingCoroutine(timeMillis: Long) {
    debounce(timeMillis).collect { event -> event() }
}
