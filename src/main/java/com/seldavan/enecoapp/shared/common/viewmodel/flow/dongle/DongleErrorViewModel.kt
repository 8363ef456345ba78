/*
 * Backs the dongle connection error step, shown as a multiple-choice screen. It combines the step
 * manager's sub-step, the step state and the CMS content. A new DongleBluetoothErrorStepBuilder
 * turns each combination into a MultipleChoiceFlowStepDefinition, with a missing sub-step first
 * replaced through orEmpty. The class overrides no event handling, so every event goes to the base
 * class.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider.DongleStepID
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class DongleErrorViewModel(
    stepManager: FlowStepManager<DongleStepID>,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : AbstractFlowStepViewModel<
        DongleStepID,
        MultipleChoiceFlowStepDefinition<FlowEvent>,
        FlowEvent
        >(
    stepManager
) {
    // Same "Onboarding P1 dongle" funnel as the other dongle steps, as its "Connection error"
    // step.
    override val screenProperties = ScreenProperties(
        Screen.DONGLE_ONBOARDING_CONNECT_DONGLE_ERROR.screenName,
        FunnelEvent(
            funnelName = "Onboarding P1 dongle",
            step = "Connection error"
        )
    )

    // Shares its CMS content type with the detail and connected steps; loaded in viewModelScope.
    private val content: StateFlow<DongleOnboardingCmsContent> =
        getContentForLabelsAsStateUseCase.execute(DongleOnboardingCmsContent.Builder, viewModelScope)

    // Rebuilds the step when the sub-step (GENERIC_ERROR or the Bluetooth error), the step state or
    // the content changes. combine emits only after each source has a value.
    private val _output = combine(
        stepManager.subStep,
        stepState,
        content
    ) { lightState, stepState, content -> DongleBluetoothErrorStepBuilder()(lightState.orEmpty(), stepState, content) }
    // Equal consecutive definitions are filtered out before wrap ties the output to
    // viewModelScope.
    override val output = _output.distinctUntilChanged().wrap(viewModelScope)
}
