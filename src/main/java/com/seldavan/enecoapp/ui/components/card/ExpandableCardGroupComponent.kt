/*
 * Links an expandable card group to a Koin view model built from the definition's input flow and
 * to the enclosing screen's event handler. ActionAwareEventHandler is given the model and a
 * callback for its actions, and each output it yields is drawn by ExpandableCardGroupLayout.
 * Stepper changes reach the screen as events, while expansion stays in the model.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The view model is keyed by the identity of the definition's input flow, so each card group gets
 * its own model.
 */
@Composable
fun <Event : AbstractEvent> ExpandableCardGroupComponent(
    properties: ExpandableCardGroupDefinition<Event>,
    model: ExpandableCardGroupDefinition.ViewModel = koinViewModel(key = properties.inputFlow.hashCode().toString(), parameters = { parametersOf(properties.inputFlow) }),
    modifier: Modifier = Modifier,
    style: ExpandableCardGroupDefinition.Style = properties.provideStyle(appStyling),
) {
    // The handler comes from a composition local for this event type, so events go to whichever
    // screen hosts the group.
    val handler = localEventHandler<Event>().current
    // Keyed on handler and properties, so the callback is rebuilt only when either of them
    // changes.
    val eventHandler: (ExpandableCardGroupDefinition.ViewModel.Action) -> Unit =
        remember(handler, properties) {
            { action ->
                when (action) {
                    is ExpandableCardGroupDefinition.ViewModel.Action.StepperValueChanged -> {
                        handler.handle(properties.stepperValueChangedEvent as Event, action.properties)
                    }
                    // Expansion is kept by the group's view model; nothing goes to the screen.
                    is ExpandableCardGroupDefinition.ViewModel.Action.ItemExpanded -> Unit
                }
            }
        }
    ActionAwareEventHandler(
        model = model,
        onAction = eventHandler,
    ) { output ->
        ExpandableCardGroupLayout(modifier, properties, style)(output)
    }
}
