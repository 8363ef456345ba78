package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * Emits a single Step action for the action handler's collectors.
 */
internal suspend fun StepperViewModelImpl.stepDispatcher() {
    actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.Step())
}
