package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * A wrapping around the [StepperDefinition.ViewModel.Action.AutoStep] action
 * */
internal suspend fun StepperViewModelImpl.autoStepSender() {
    // Emits an AutoStep action, just like autoStepDispatcher.
    actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.AutoStep())
}
