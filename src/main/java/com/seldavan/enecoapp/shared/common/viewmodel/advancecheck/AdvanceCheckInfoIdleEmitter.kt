package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder

/** Emits the [AdvanceCheckInfoViewModel] `Idle` event on the view model's action handler. */
suspend fun emitAdvanceCheckInfoIdle(infoViewModel: AdvanceCheckInfoViewModelImpl) {
    // Suspends until the event flow accepts the event.
    infoViewModel.actionHandler.events.emit(AdvanceCheckInfoViewModel.Event.Idle)
}
