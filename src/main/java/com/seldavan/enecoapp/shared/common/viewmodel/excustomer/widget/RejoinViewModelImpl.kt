/*
 * Supplies the rejoin widget's content and turns its button click into an action. Each read of
 * output builds a new localized Rejoin card and emits it once, but only when the selected
 * account's customer profile type is OFFBOARDING. Otherwise the flow completes without emitting
 * anything. handleEvent maps the Rejoin event to the REJOIN action for the caller to act on.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer.widget

import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import kotlinx.coroutines.flow.filter

internal class RejoinViewModelImpl(private val appModel: AppModel) : RejoinViewModel() {
    // Output

    override val output: FlowAdapter<Output>
        get() {
            val rejoin = Output.Rejoin(
                title = L.excustomer.dashboard.widget.title(),
                body = L.excustomer.dashboard.widget.body(),
                button = ButtonDefinition(
                    text = L.excustomer.dashboard.widget.button(),
                    onClick = Event.Rejoin
                )
            )
            // The filter predicate runs when the flow is collected, not when output is read.
            // Missing model data or a missing selected account counts as not offboarding, so
            // nothing is emitted.
            return flowOf(rejoin)
                .filter { appModel.modelData.data?.selectedAccount?.customerProfileType == CustomerProfileType.OFFBOARDING }
                .wrap(scope = viewModelScope)
        }

    // Actions/Events

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> = when (event) {
        Event.Rejoin -> ActionHandler.EventResult.Action(Action.REJOIN)
    }
}
