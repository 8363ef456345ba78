package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

// Wraps the event without a payload and emits it.
suspend inline fun MutableSharedFlow<EventHolder<*>>.emitEvent(event: AbstractEvent) {
    // The holder carries no payload; the emit suspends if the buffer is full.
    emit(EventHolder(event))
}
