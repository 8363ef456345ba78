package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder

/** Emits the [AdvanceCheckInfoViewModel] `Idle` event on the view model's action handler. */
suspend fun emitAdvanceCheckInfoIdle(infoViewModel: AdvanceCheckInfoViewModelImpl) {
    // Wraps the event in an EventHolder before emitting, and suspends until the event flow accepts
    // it.
    infoViewModel.actionHandler.events.emit(EventHolder(AdvanceCheckInfoViewModel.Event.Idle))
}
