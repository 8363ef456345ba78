/*
 * Drives the Bluetooth connection error detail screen of the P1 dongle onboarding flow. The screen
 * is rebuilt from three inputs: the step manager's current sub-step, CMS content loaded as a
 * StateFlow in the view model scope, and the FAQ URL read from remote config. A new
 * DongleBluetoothErrorDetailStepBuilder turns each combination of these into the step definition.
 * Links tapped on the screen arrive as OpenLink events and become flow-level OpenLink actions,
 * while every other event is handled by the base class.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider.DongleStepID
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey.REALTIME_THUIS_FAQ_URL
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigValueProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class DongleBluetoothErrorDetailViewModel(
    stepManager: FlowStepManager<DongleStepID>,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    remoteConfigValueProvider: RemoteConfigValueProvider
) : AbstractFlowStepViewModel<
        DongleStepID,
        DefaultFlowStepDefinition<FlowEvent>,
        FlowEvent
        >(
    stepManager
) {

    // Reported as the "Connection error details" step of the "Onboarding P1 dongle" funnel;
    // isCompleted is not passed here, unlike on the connected step.
    override val screenProperties = ScreenProperties(
        Screen.DONGLE_ONBOARDING_CONNECT_DONGLE_ERROR_DETAILS.screenName,
        FunnelEvent(
            funnelName = "Onboarding P1 dongle",
            step = "Connection error details"
        )
    )

    // Loaded into viewModelScope, so it lives as long as this view model, and as a StateFlow it
    // already has a value when combine subscribes.
    private val content: StateFlow<DongleOnboardingCmsContent> =
        getContentForLabelsAsStateUseCase.execute(DongleOnboardingCmsContent.Builder, viewModelScope)
    // Read by REALTIME_THUIS_FAQ_URL and passed unchanged to the step builder.
    private val faqUrlFlow = remoteConfigValueProvider.getRemoteConfigValue(REALTIME_THUIS_FAQ_URL)

    // Rebuilds the step whenever the sub-step (the light state picked on the error step), the CMS
    // content or the FAQ URL emits. combine emits nothing until all three sources have produced a
    // value, so no output appears before the FAQ URL is available.
    private val _output = combine(
        stepManager.subStep,
        content,
        faqUrlFlow,
    ) { lightState, content, faqUrl -> DongleBluetoothErrorDetailStepBuilder()(lightState.orEmpty(), content, faqUrl) }
    // distinctUntilChanged drops a definition equal to the previous one, so a source re-emitting
    // the same data pushes no new screen state.
    override val output = _output.distinctUntilChanged().wrap(viewModelScope)

    // Events specific to this step; OpenLink carries the URL to open.
    sealed class Event : FlowEvent() {
        data class OpenLink(val url: String) : Event()
    }

    // OpenLink becomes FlowViewModel.Action.OpenLink with the same URL, so the flow's action
    // handler does the opening; any other event falls through to the base implementation.
    override suspend fun handleEvent(event: EventHolder<FlowEvent>): ActionHandler.EventResult<FlowViewModel.Action>? {
        return when (event.event) {
            is Event.OpenLink -> ActionHandler.EventResult.Action(
                FlowViewModel.Action.OpenLink(
                    event.event.url
                )
            )

            else -> super.handleEvent(event)
        }
    }
}
