package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * Emits an AutoStep action for the action handler's collectors.
 */
internal suspend fun StepperViewModelImpl.autoStepDispatcher() {
    actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.AutoStep())
}
