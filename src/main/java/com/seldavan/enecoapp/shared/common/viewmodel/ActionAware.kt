package com.seldavan.enecoapp.shared.common.viewmodel

/**
 * Contravariant in Event, so a handler for a supertype can stand in where a subtype handler is
 * expected.
 */
interface ActionAware<in Event : AbstractEvent> {
    fun emitEvent(event : Event, input : Any?)
}
