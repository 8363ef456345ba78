package com.seldavan.enecoapp.shared.common.ui.design.component

import Og.G0_2
import Og.g0_2
import Og.j_2
import Og.m0_2
import Og.w_2
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.debug
import com.seldavan.enecoapp.shared.repository.flow.wrap

class ExpandableCardGroupViewModelImpl(inputFlow: j_2) : ExpandableCardGroupDefinition.ViewModel() {
    /**
     * Holds the identifier of the expanded card; it starts as null, so no card is expanded at
     * first.
     */
    private val _expandedItemFlow: m0_2 = w_2.c(null)

    /**
     * Recomputed whenever either the expanded identifier or the input changes, so new input keeps
     * the current expansion when identifiers still match.
     */
    private val _output: j_2 = g0_2(
        _expandedItemFlow.debug("\uD83D\uDFE2 _expandedItemFlow"),
        inputFlow
    ) { expandedItem: String?, input: ExpandableCardGroupDefinition.Input ->
        // The card whose identifier matches the expanded item is shown expanded
        Output(
            input.contentProperties.map { content ->
                ExpandableCardDefinition(content, content.identifier == expandedItem)
            }
        )
    }

    override val output: FlowAdapter<Output> =
        w_2.s(_output).debug("\uD83D\uDFE2 output").wrap(viewModelScope)

    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? {
        return when (event) {
            is Event.CardTapped -> {
                (_expandedItemFlow as G0_2).j(event.content.identifier)
                // Tapping a card expands it; at most one card is expanded, because the stored
                // identifier is replaced.
                ActionHandler.EventResult.Action(Action.ItemExpanded(event.content))
            }
            is Event.StepperValueChanged -> {
                (input as? DecimalAmount)?.let {
                    // When the input is not a DecimalAmount, the result is null and no action is
                    // sent.
                    ActionHandler.EventResult.Action(
                        Action.StepperValueChanged(Action.StepperValueChanged.Properties(event.presetId, it))
                    )
                }
            }
        }
    }
}
