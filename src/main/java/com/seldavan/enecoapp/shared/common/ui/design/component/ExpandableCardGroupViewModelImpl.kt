/*
 * Keeps track of which card in the group is expanded and combines that with the incoming content
 * lists to produce card definitions. A tap on a collapsed card stores its identifier, which makes
 * that card expanded in the next output and returns an ItemExpanded action. A stepper change
 * becomes an action only when a DecimalAmount arrives with it.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.debug
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ExpandableCardGroupViewModelImpl(inputFlow: Flow<ExpandableCardGroupDefinition.Input>) : ExpandableCardGroupDefinition.ViewModel() {
    /**
     * Holds the identifier of the single expanded card, or null while every card is collapsed;
     * because it is one value, expanding a card collapses the previous one.
     */
    private val _expandedItemFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * combine waits until both flows have emitted and then re-runs on every change. For example,
     * with expanded item "b" and cards a, b and c, the cards get ids "0", "1" and "2", and only
     * card "1" is expanded, with no tap event.
     */
    private val _output: Flow<Output> = combine(
        _expandedItemFlow.debug("\uD83D\uDFE2 _expandedItemFlow"),
        inputFlow
    ) { expandedItem: String?, input: ExpandableCardGroupDefinition.Input ->
        // The card whose identifier matches the expanded item is shown expanded
        Output(
            input.contentProperties.mapIndexed { index, content ->
                val expanded = content.identifier == expandedItem
                ExpandableCardDefinition(
                    id = index.toString(),
                    // A tap on a collapsed card asks to expand it; the expanded card has no tap event.
                    cardProperties = CardDefinition(onClick = Event.CardTapped(content).takeUnless { expanded }),
                    isExpanded = expanded,
                    contentProperties = content,
                )
            }
        )
    }

    /**
     * Consecutive equal Output values are dropped before the flow is exposed in viewModelScope.
     */
    override val output: FlowAdapter<Output> =
        _output.distinctUntilChanged().debug("\uD83D\uDFE2 output").wrap(viewModelScope)

    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? {
        return when (event) {
            is Event.CardTapped -> {
                // The identifier is stored before the action is returned, so the output flow
                // re-emits with this card expanded.
                _expandedItemFlow.value = event.content.identifier
                ActionHandler.EventResult.Action(Action.ItemExpanded(event.content))
            }
            is Event.StepperValueChanged -> {
                (input as? DecimalAmount)?.let {
                    ActionHandler.EventResult.Action(
                        Action.StepperValueChanged(Action.StepperValueChanged.Properties(event.presetId, it))
                    )
                }
            }
        }
    }
}
