/*
 * Shows the success screen once the P1 dongle is connected, and closes the onboarding flow. When
 * created, it sends an Airship event that marks the user as having a P1 dongle. It then builds the
 * screen from the step state and CMS content. The screen's only button emits CompleteFlow.
 * handleEvent logs a button analytics event for it from the content shown at that moment, then
 * hands the event to the base class's flow handling. Other events go through the normal base
 * handling.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.AirshipEvent
import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent.CompleteFlow
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.StepState
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider.DongleStepID
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.util.AirshipAttribute
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * analyticsEvents is passed to the base class and also kept as a field, because handleEvent uses
 * it to log the button tap.
 */
internal class DongleConnectedViewModel(
    stepManager: FlowStepManager<DongleStepID>,
    private val analyticsEvents: AnalyticsEvents,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val sendEventUseCase: SendEventUseCase,
) : AbstractFlowStepViewModel<
        DongleStepID,
        DefaultFlowStepDefinition<FlowEvent>,
        FlowEvent
        >(
    stepManager,
    analyticsEvents
) {
    // isCompleted = true marks this screen as the finishing step of the "Onboarding P1 dongle"
    // funnel.
    override val screenProperties = ScreenProperties(
        Screen.DONGLE_ONBOARDING_CONNECTED.screenName,
        FunnelEvent(
            funnelName = "Onboarding P1 dongle",
            step = "Connection successful",
            isCompleted = true
        )
    )

    // Scoped to viewModelScope; handleEvent reads content.value from it at tap time.
    private val content: StateFlow<DongleOnboardingCmsContent> =
        getContentForLabelsAsStateUseCase.execute(DongleOnboardingCmsContent.Builder, viewModelScope)

    // Runs once for each view model instance, at construction, before the combined output below is
    // built. The attribute is therefore sent every time this step's view model is created, whether
    // or not the button is pressed.
    init {
        // Send hasP1Dongle event to Airship
        sendEventUseCase.execute(AirshipEvent(AirshipAttribute.hasP1Dongle.value, 1))
    }

    // Rebuilds the step on any change to the step state or the content. While the step is loading,
    // a loading placeholder replaces the markdown body; the title and button are still shown. The
    // single button sends CompleteFlow, so this step always ends the onboarding flow.
    private val _output = combine(
        stepState,
        content
    ) { stepState, content ->
        DefaultFlowStepDefinition<FlowEvent>(
            image = ImageDefinition(Images.DONGLE_SUCCESFULLY_CONNECTED),
            title = content.connectedTitle,
            body = if (stepState == StepState.LOADING) {
                DefaultFlowStepDefinition.LoadableBody.Loading
            } else {
                DefaultFlowStepDefinition.LoadableBody.Body(
                    MarkdownTextDefinition(content.connectedBody, ColorToken.TEXT_PRIMARY.sharedColor)
                )
            },
            bottomDrawer = BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    ButtonDefinition(text = content.connectedButton, onClick = FlowEvent.CompleteFlow)
                )
            ),
        )
    }

    // Consecutive equal definitions are dropped, so a repeated step state or content value does
    // not re-emit the screen.
    override val output = _output.distinctUntilChanged().wrap(
        scope = viewModelScope
    )

    // Only CompleteFlow gets special treatment here; it can come only from the single button
    // defined above.
    override suspend fun handleEvent(event: EventHolder<FlowEvent>): ActionHandler.EventResult<FlowViewModel.Action>? {
        if (event.event is CompleteFlow) {
            // The current button text is passed as the first and fourth arguments, with the screen
            // name and the literal "button" in between, so the logged label matches what the user
            // saw.
            analyticsEvents.sendButtonEvent(
                content.value.connectedButton,
                screenProperties.name,
                "button",
                content.value.connectedButton

            )

            // Returns what the base class's handleFlowEvent gives for CompleteFlow, so for this
            // event super.handleEvent is not called.
            return super.handleFlowEvent(event.event)
        }

        // All other events keep the default base behaviour.
        return super.handleEvent(event)
    }
}
