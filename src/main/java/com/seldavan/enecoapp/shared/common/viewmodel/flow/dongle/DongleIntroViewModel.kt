/*
 * Builds the intro screen of the dongle onboarding flow from three inputs: the flow's step state,
 * the dongle onboarding CMS text, and a realtime status requested with a forced refresh. The three
 * streams are combined, and a private selector maps each emission to one of four screen
 * definitions: loading, ready to onboard, already active or no subscription. Consecutive equal
 * results are dropped before the output is exposed as a FlowAdapter. Button clicks come back as
 * flow events, and the start button sends an analytics event before the event reaches the base
 * class.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine


import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent.CloseFlow
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent.NextStep
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.StepState
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatusUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class DongleIntroViewModel(
    stepManager: FlowStepManager<DongleFlowStepProvider.DongleStepID>,
    private val analyticsEvents: AnalyticsEvents,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    realtimeThuisStatusUseCase: RealtimeThuisStatusUseCase,
) : AbstractFlowStepViewModel<DongleFlowStepProvider.DongleStepID, DefaultFlowStepDefinition<FlowEvent>, FlowEvent>(
        stepManager,
        analyticsEvents
    ) {
    /**
     * Screen name and funnel step reported for this step; the same name also tags the start
     * button's analytics event in handleEvent.
     */
    override val screenProperties =
        ScreenProperties(
            name = Analytics.Screen.DONGLE_ONBOARDING_INTRO.screenName,
            funnelEvent =
                FunnelEvent(
                    funnelName = "Onboarding P1 dongle",
                    step = "Intro",
                )
        )

    /**
     * The CMS labels are held as a StateFlow in viewModelScope, so handleEvent can read the
     * current text synchronously through value while the combine below follows updates.
     */
    private val content: StateFlow<DongleOnboardingCmsContent> =
        getContentForLabelsAsStateUseCase.execute(
            DongleOnboardingCmsContent,
            viewModelScope
        )

    /**
     * combine emits only after all three flows have emitted at least once, and re-runs the
     * selector whenever any of them changes. A new selector is created for each emission; it only
     * holds a reference to this view model.
     */
    private val _output =
        combine(
            stepState,
            content,
            realtimeThuisStatusUseCase.execute(forceRefresh = true),
        ) { stepState, content, status -> IntroPropertiesSelector(this).invoke(stepState, content, status) }

    /**
     * distinctUntilChanged suppresses a definition equal to the previous one. For example, a
     * repeated status emission with unchanged content and step state produces nothing new
     * downstream.
     */
    override val output: FlowAdapter<DefaultFlowStepDefinition<FlowEvent>> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Every event returns what the base class returns. Only NextStep gets the analytics call
     * first, so the event is logged before the base class acts on it.
     */
    override suspend fun handleEvent(event: FlowEvent): ActionHandler.EventResult<FlowViewModel.Action>? =
        when (event) {
            is FlowEvent.NextStep -> {
                // The start button label from the current CMS value is sent as both the content
                // and the variant of the event.
                analyticsEvents.sendButtonEvent(
                    content = content.value.startButton,
                    screenName = screenProperties.name,
                    componentType = "button",
                    componentVariant = content.value.startButton
                )
                super.handleEvent(event)
            }
            else -> super.handleEvent(event)
        }

    /**
     * Screen for a status of ONBOARDING_READY. The body exists only while the step state is
     * DISPLAYING; in any other state it is null, but the image, title and start button stay. The
     * button emits NextStep with a success result, which handleEvent logs before delegating.
     */
    fun onboardingReadyProperties(
        content: DongleOnboardingCmsContent,
        state: StepState
    ) = DefaultFlowStepDefinition<FlowEvent>(
        image = ImageDefinition(image = Images.WOMAN_PHONE_DATA),
        title = content.startTitle,
        body =
            when (state) {
                StepState.DISPLAYING -> {
                    DefaultFlowStepDefinition.LoadableBody.Body(
                        primaryText =
                            MarkdownTextDefinition(
                                text = content.startBodyMarkdown,
                                color = ColorToken.TEXT_PRIMARY.sharedColor
                            )
                    )
                }
                else -> null
            },
        bottomDrawer =
            BottomDrawerDefinition(
                stackedButtonGroupDefinition =
                    StackedButtonGroupDefinition(
                        ButtonDefinition(
                            text = content.startButton,
                            onClick = NextStep(FlowResult.Success())
                        )
                    )
            )
    )

    /**
     * Shown for a failed status call and for any status other than ONBOARDING_READY or ACTIVE. Its
     * only button emits CloseFlow, which handleEvent passes straight to the base class without the
     * analytics call.
     */
    fun noSubscriptionProperties(content: DongleOnboardingCmsContent) =
        DefaultFlowStepDefinition<FlowEvent>(
            image = ImageDefinition(image = Images.DONGLE_NO_AGREEMENT),
            title = content.noRealtimeThuisTitle,
            body =
                DefaultFlowStepDefinition.LoadableBody.Body(
                    primaryText =
                        MarkdownTextDefinition(
                            text = content.noRealtimeThuisBody,
                            color = ColorToken.TEXT_PRIMARY.sharedColor
                        )
                ),
            bottomDrawer =
                BottomDrawerDefinition(
                    stackedButtonGroupDefinition =
                        StackedButtonGroupDefinition(
                            primaryButtonProperties =
                                ButtonDefinition(
                                    text = content.noRealtimeThuisButton,
                                    onClick = CloseFlow
                                )
                        )
                )
        )

    /**
     * Placeholder while the status is loading. The image and title are wrapped in Loadable.loading
     * and the body is the Loading variant. No bottom drawer is passed, so this screen builds no
     * button.
     */
    fun loadingProperties(content: DongleOnboardingCmsContent) =
        DefaultFlowStepDefinition<FlowEvent>(
            loadableImage =
                Loadable.loading(
                    ImageDefinition(image = Images.WOMAN_PHONE_DATA)
                ),
            loadableTitle = Loadable.loading(content.startTitle),
            body = DefaultFlowStepDefinition.LoadableBody.Loading
        )

    /**
     * Shown when the status is ACTIVE. Like the no-subscription screen, its single button emits
     * CloseFlow rather than moving to the next step.
     */
    fun activeProperties(content: DongleOnboardingCmsContent) =
        DefaultFlowStepDefinition<FlowEvent>(
            image =
                ImageDefinition(
                    image = Images.DONGLE_SUCCESFULLY_CONNECTED
                ),
            title = content.alreadyOnboardedTitle,
            body =
                DefaultFlowStepDefinition.LoadableBody.Body(
                    primaryText =
                        MarkdownTextDefinition(
                            text = content.alreadyOnboardedBody,
                            color = ColorToken.TEXT_PRIMARY.sharedColor
                        )
                ),
            bottomDrawer =
                BottomDrawerDefinition(
                    stackedButtonGroupDefinition =
                        StackedButtonGroupDefinition(
                            primaryButtonProperties =
                                ButtonDefinition(
                                    text = content.alreadyOnboardedButton,
                                    onClick = CloseFlow
                                )
                        )
                )
        )

    /**
     * Maps one combination of inputs to a definition by calling the view model's builder methods;
     * it keeps no state beyond that reference.
     */
    private class IntroPropertiesSelector(val viewModel: DongleIntroViewModel) {
        // Loading is checked first, so a container that is loading but still holds stale data
        // shows the loading properties. Only a successful container holding ONBOARDING_READY or
        // ACTIVE gets its own screen; a failure, or any other status, falls through to the
        // no-subscription properties. Stale data counts as long as the container reports success.
        operator fun invoke(
            stepState: StepState,
            content: DongleOnboardingCmsContent,
            container: CommonDataContainer<RealtimeThuisStatus>
        ): DefaultFlowStepDefinition<FlowEvent> =
            when {
                container.isLoading -> viewModel.loadingProperties(content)
                // stepState is used only in this branch, where it decides whether the body text is
                // shown. For example, ONBOARDING_READY with a state other than DISPLAYING yields
                // the ready screen without body text.
                container.isSuccess && container.actualOrStaleData == RealtimeThuisStatus.ONBOARDING_READY ->
                    viewModel.onboardingReadyProperties(content, stepState)
                container.isSuccess && container.actualOrStaleData == RealtimeThuisStatus.ACTIVE -> viewModel.activeProperties(content)
                else -> viewModel.noSubscriptionProperties(content)
            }
    }
}
