/*
 * Flow collector that reacts to stepper view-model actions. An automatic step or a manual step
 * triggers haptic feedback through the stored controller. A value change forwards the new value to
 * the event handler together with the stored event. Any other action type is ignored, and emit
 * returns Unit without suspending.
 */
package com.seldavan.enecoapp.ui.components.stepper;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent;
import com.seldavan.enecoapp.ui.components.layout.EventHandler;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class StepperActionCollector implements FlowCollector {
    public final EventHandler handler;
    public final HapticFeedback controller;
    public final AbstractEvent event;
    public StepperActionCollector(HapticFeedback hapticFeedback, EventHandler eventHandler, AbstractEvent abstractEvent) {
        super();
        this.controller = hapticFeedback;
        this.handler = eventHandler;
        this.event = abstractEvent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        StepperDefinition.ViewModel.Action action = (StepperDefinition.ViewModel.Action) value;
        // Numbers are haptic feedback type codes
        if (action instanceof StepperDefinition.ViewModel.Action.AutoStep) {
            ActionCollectorCoroutineKt.stepHapticFeedback(this.controller, 9);
        } else {
            if (action instanceof StepperDefinition.ViewModel.Action.Step) {
                ActionCollectorCoroutineKt.stepHapticFeedback(this.controller, 0);
            } else {
                if (action instanceof StepperDefinition.ViewModel.Action.ValueChanged) {
                    // Value changes produce no haptic feedback; the handler receives the stored
                    // event first and the new value second.
                    this.handler.handle(this.event, ((StepperDefinition.ViewModel.Action.ValueChanged) action).getValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
