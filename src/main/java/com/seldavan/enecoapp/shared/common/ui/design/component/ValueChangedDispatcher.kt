package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * Emits a ValueChanged action carrying the new value to collectors.
 */
internal suspend fun <T : Comparable<T>> StepperViewModelImpl.valueChangedDispatcher(value: T) {
    actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.ValueChanged(value = value))
}
