package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * Emits a single Step action, just like stepDispatcher.
 */
internal suspend fun StepperViewModelImpl.stepSender() {
    actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.Step())
}
