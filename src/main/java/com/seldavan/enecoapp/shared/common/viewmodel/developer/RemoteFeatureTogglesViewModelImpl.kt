/*
 * Keeps a filter string in a state flow and maps each state to a search input plus a list of
 * remote config entries whose keys contain that filter. Typing sends SetFilter with the text as
 * input, handleEvent stores it in the state, and the output flow then rebuilds the list.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.developer

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValues
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class RemoteFeatureTogglesViewModelImpl: RemoteFeatureTogglesViewModel() {
    data class State(val filter: String)
    /**
     * Starts empty, so the first output lists every entry.
     */
    private val _state = MutableStateFlow(State(filter = ""))

    override val style: Style
        get() = Style(
            inputPadding = Padding(SpacingToken.X_3.value)
        )
    /**
     * Rebuilt on every state change, calling remoteConfigValues() again each time.
     */
    override val output: FlowAdapter<Output> = _state.map{state ->
        Output(
            input = TextInput(
                placeholderText = "Search..",
                onValueChanged = Event.SetFilter,
            ),
            items = ListDefinition(
                items = remoteConfigValues().filter {
                    // Case-sensitive substring match, and an empty filter keeps every entry; for
                    // example, filter "pay" keeps "pay_enabled" but drops "Pay_enabled".
                    if (state.filter.isNotEmpty()) it.key.contains(state.filter) else true
                }.map {
                    // Each entry becomes loaded data, with the key used as both id and title and
                    // the value as body.
                    Loadable.data<ListDefinition.Item, Event>(
                        MenuListItemDefinition<Event>(
                            id = it.key,
                            title = it.key,
                            body = it.value,
                            type = MenuListItemDefinition.Type.Button()
                        )
                    )
                }
            )
        )
    }.wrap(viewModelScope)

    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? {
        return when (event) {
            is Event.SetFilter -> {
                // A non-String or null input makes this cast throw.
                _state.update { it.copy(filter = input as String) }
                null
            }
            else -> super.handleEvent(event, input)
        }
    }

}
