/*
 * Decides which single onboarding banner, if any, to show, and turns banner clicks into navigation
 * actions. Two eligibility flows and a CMS content state are combined, so the output is recomputed
 * whenever any of the three emits, and the content supplies the banner texts. The combined flow is
 * wrapped in viewModelScope and exposed as output. When a banner's click event arrives,
 * handleEvent reads the current content to send a button analytics event, then returns the
 * matching Action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.actionbanner

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import com.seldavan.enecoapp.shared.network.model.content.group.ActionBannersCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.IsEligibleForDongleOnboardingUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.IsEligibleForTormeVikOnboardingUseCase

import kotlinx.coroutines.flow.combine

class ActionBannerViewModelImpl(
    isEligibleForDongleOnboardingUseCase: IsEligibleForDongleOnboardingUseCase,
    isEligibleForTormeVikOnboardingUseCase: IsEligibleForTormeVikOnboardingUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val analyticsEvents: AnalyticsEvents,
) : ActionBannerViewModel() {
    /**
     * Both eligibility flows are built from the use cases' execute functions, and their emissions
     * expose isSuccess and actualOrStaleData, which are checked below.
     */
    private val _refreshIsReadyForOnboardingDongleUseCase = createRefreshableUseCaseFlow(isEligibleForDongleOnboardingUseCase::execute)
    private val _tormeVikOnboardingEligibleUseCase = createRefreshableUseCaseFlow(isEligibleForTormeVikOnboardingUseCase::execute)
    /**
     * The content is started in viewModelScope, and handleEvent reads its current value directly,
     * so analytics uses whatever texts are loaded at click time.
     */
    private val _contentState = getContentForLabelsAsStateUseCase.execute(ActionBannersCmsContent.Builder, viewModelScope)
    private val _output =
        combine(_refreshIsReadyForOnboardingDongleUseCase, _tormeVikOnboardingEligibleUseCase, _contentState) {
                isReadyForOnboardingDongle,
                isEligibleForTormeVikOnboarding,
                contentState,
            ->
            // The dongle banner takes precedence over the smart charging banner
            when {
                // A banner needs both a success flag and a value of exactly true, so a failed or
                // null result falls through. For example, if the dongle check failed and the
                // TormeVik check succeeded with true, the TormeVik banner is shown. If both are
                // true, only the dongle banner appears.
                isReadyForOnboardingDongle.isSuccess && isReadyForOnboardingDongle.actualOrStaleData == true -> {
                    Output(
                        BannerCardDefinition(
                            image = Images.LOGIN_REGISTER_BACKGROUND,
                            title = contentState.dongleTitle,
                            text = contentState.dongleSubtitle,
                            link = contentState.dongleButtonText,
                            onClick = Event.OnDongleOnboardingSelected,
                        ),
                    )
                }
                isEligibleForTormeVikOnboarding.isSuccess && isEligibleForTormeVikOnboarding.actualOrStaleData == true ->
                    Output(
                        BannerCardDefinition(
                            image = Images.ELECTRIC_CHARGER,
                            title = contentState.tormeVikTitle,
                            text = contentState.tormeVikSubtitle,
                            link = contentState.tormeVikButtonText,
                            onClick = Event.OnTormeVikOnboardingSelected,
                        ),
                    )
                else -> Output()
            }
        }

    override val output: FlowAdapter<Output> = _output.wrap(viewModelScope)

    /**
     * The when covers every subtype of the sealed Event without an else branch, so adding an Event
     * subtype forces a new branch here.
     */
    override suspend fun handleEvent(event: Event): EventResult<Action> {
        return when (event) {
            Event.OnDongleOnboardingSelected -> {
                // The dongle button text is sent as both the content and the identifier of the
                // HOME-screen button event.
                analyticsEvents.sendButtonEvent(
                    screenName =
                    Analytics.Screen.HOME.screenName,
                    componentType = "button",
                    content = _contentState.value.dongleButtonText,
                    identifier = _contentState.value.dongleButtonText,
                )
                // The analytics call completes before the action is returned to the caller.
                ActionHandler.EventResult.Action(Action.OpenDongleOnboarding)
            }
            Event.OnTormeVikOnboardingSelected -> {
                // This mirrors the dongle branch, using the TormeVik button text for both
                // analytics fields.
                analyticsEvents.sendButtonEvent(
                    screenName =
                    Analytics.Screen.HOME.screenName,
                    componentType = "button",
                    content = _contentState.value.tormeVikButtonText,
                    identifier = _contentState.value.tormeVikButtonText,
                )
                ActionHandler.EventResult.Action(Action.OpenTormeVikOnboarding)
            }
        }
    }
}
