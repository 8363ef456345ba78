package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

// Wraps the event without a payload and emits it.
suspend inline fun MutableSharedFlow<Any?>.emitEventHolder(event: AbstractEvent) {
    // The event goes out wrapped in a holder even though this flow accepts any value.
    emit(EventHolder(event))
}
