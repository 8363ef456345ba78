/*
 * Wraps each event from the handler's flow in a payload-free EventHolder for handleEvent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

// Collects the handler's events forever.
internal suspend inline fun ActionHandler<*, *>.collectEvents(crossinline handleEvent: suspend (EventHolder<*>) -> Unit): Nothing {
    events.collect { handleEvent(EventHolder(it)) }
}
