package com.seldavan.enecoapp.shared.common.viewmodel

// Hands the event and its payload to the view model's action handler.
internal suspend inline fun AbstractViewModel.dispatchEvent(
    event: AbstractEvent,
    payload: Any?,
) {
    // This suspends until the events flow accepts the holder, so dispatch can wait on buffer
    // space.
    actionHandler.events.emit(EventHolder(event, payload))
}
