/*
 * Builds the meter disruption output from an injected extension and turns the OpenChat event into
 * the OPEN_CHAT action. The extension is asked for its output with OpenChat as the click event,
 * and that output is then mapped into Output and wrapped in viewModelScope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.map
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MeterDisruptionViewModelImpl(
    appModel: AppModel
) : MeterDisruptionViewModel() {

    /**
     * Koin resolves this lazily on first access and passes this view model as its parameter.
     */
    private val meterDisruptionExtension: MeterDisruptionViewModelExtension by inject { parametersOf(this) }

    override val output: FlowAdapter<Output?> =
        meterDisruptionExtension
            .output<Event>(Event.OpenChat)
            .map { ext ->
                ext?.properties?.let {
                    Output(it)
                }
            }
            .wrap(viewModelScope)

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> {
        return when (event) {
            // The when is exhaustive over the sealed Event, so each new event needs a branch here.
            Event.OpenChat -> ActionHandler.EventResult.Action(Action.OPEN_CHAT)
        }
    }
}
