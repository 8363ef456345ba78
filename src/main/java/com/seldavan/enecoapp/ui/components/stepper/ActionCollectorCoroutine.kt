package com.seldavan.enecoapp.ui.components.stepper

import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.EventHandler

// Collects the view model's actions and hands each one to the stepper's action collector.
public suspend fun ActionCollectorCoroutine(
  viewModel: StepperDefinition.ViewModel,
  owner: HapticFeedback,
  eventHandler: EventHandler<AbstractEvent>,
  valueChangedEvent: AbstractEvent,
): Unit {
  // Suspends for as long as the action flow runs, so cancelling the caller's scope is what stops
  // collection.
  viewModel.action.collect(StepperActionCollector(owner, eventHandler, valueChangedEvent))
}
