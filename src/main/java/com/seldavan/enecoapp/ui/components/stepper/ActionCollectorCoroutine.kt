package com.seldavan.enecoapp.ui.components.stepper

import android.view.HapticFeedbackConstants
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.EventHandler

// Collects the view model's actions and hands each one to the stepper's action collector.
public suspend fun ActionCollectorCoroutine(
  viewModel: StepperDefinition.ViewModel,
  owner: HapticFeedback,
  eventHandler: EventHandler<AbstractEvent>,
  valueChangedEvent: AbstractEvent?,
): Unit {
  // Suspends for as long as the action flow runs, so cancelling the caller's scope is what stops
  // collection.
  viewModel.action.collect(StepperActionCollector(owner, eventHandler, valueChangedEvent))
}

// StepperActionCollector (Java) cannot call HapticFeedback.performHapticFeedback, whose value-class
// parameter mangles its JVM name; it passes the Android feedback constant of the type it wants
// (TEXT_HANDLE_MOVE for an automatic step, LONG_PRESS for a manual one).
internal fun stepHapticFeedback(owner: HapticFeedback, feedbackConstant: Int) {
  owner.performHapticFeedback(
    if (feedbackConstant == HapticFeedbackConstants.TEXT_HANDLE_MOVE) HapticFeedbackType.TextHandleMove else HapticFeedbackType.LongPress
  )
}
