package com.seldavan.enecoapp.shared.common.viewmodel

// Hands the event and its payload to the view model's action handler.
internal suspend inline fun <Event : AbstractEvent> AbstractViewModel<*, Event, *>.dispatchEvent(
    event: Event,
    payload: Any?,
) {
    // This suspends until the action handler has handled the holder, as emitEvent does in its own
    // coroutine; the handler's events flow carries no payload.
    actionHandler.handleEvent(EventHolder(event, payload))
}
