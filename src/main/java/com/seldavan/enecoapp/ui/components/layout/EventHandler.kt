/*
 * Forwards non-null events, with optional data, to the wrapped callback; null events do nothing.
 */
package com.seldavan.enecoapp.ui.components.layout

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data  class EventHandler<Event: AbstractEvent>(private val onEvent: (Event, Any?) -> Unit) {
    fun handle(event: Event?, data: Any? = null) = event?.run { onEvent(this, data) }
}
