/*
 * Callback sink handed to content by preventMultipleEvent to queue click actions.
 */
package com.seldavan.enecoapp.ui.extensions

interface PreventMultipleEventManager {
    fun processEvent(event: () -> Unit)
}
