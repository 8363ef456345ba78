/*
 * Drives a three-page smart charging onboarding screen, plus the link-token request and onboarding
 * call that follow a tap on its last button. The current page, the CMS labels and a loading flag
 * are combined into one output for the screen. handleEvent takes the screen's events, updates that
 * state, sends analytics and returns an action, a toast or null. A coroutine started in init
 * watches the loading flag and feeds the token result back as StartOnboarding or
 * LinkTokenRetrievalFailed. After the external flow completes, the outcome of the onboarding call
 * arrives as further events, and these end in a toast and then a close action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition.ExplanationStep
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.Close
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.DidDisplayOnboardSuccessfulToast
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.DidDisplayToast
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.LinkTokenRetrievalFailed
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.OnEnodeFlowCompletion
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.OnEnodeFlowFailure
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.OnOnboardingCallFailure
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.OnOnboardingCallSuccess
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.OnPageSelected
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.OnStartOnboardingSelected
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent.StartOnboarding
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikOnboardingCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartVehicleLinkUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.OnboardSmartVehicleUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation creates a new instance for every injection, so the page and loading
 * state start fresh on each screen.
 */
@Factory
class TormeVikOnboardingViewModelImpl internal constructor(
        private val getSmartVehicleLinkUseCase: GetSmartVehicleLinkUseCase,
        internal val onboardSmartVehicleUseCase: OnboardSmartVehicleUseCase,
        getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
        private val analyticsEvents: AnalyticsEvents
) : TormeVikOnboardingViewModel() {

    override val screenProperties = ScreenProperties(
            name = Analytics.Screen.SMART_CHARGING_ONBOARDING.screenName
    )

    /**
     * Zero-based index of the visible page. It starts on the first page and is changed only by
     * OnPageSelected.
     */
    private val _currentPage = MutableStateFlow(0)

    /**
     * CMS labels held as state in viewModelScope. handleEvent reads the current value for toast
     * texts, so a toast shows whatever labels are loaded when its event arrives.
     */
    private val _content = getContentForLabelsAsStateUseCase.execute(
            TormeVikOnboardingCmsContent.Builder,
            viewModelScope,
    )

    /**
     * The link-token use case wrapped as a flow; it is collected only through setupTokenRetrieval.
     */
    private val _getLinkTokenRefresh =
            createRefreshableUseCaseFlow {
                getSmartVehicleLinkUseCase.execute(getLanguage(appConfiguration.config))
            }

    /**
     * Serves as both the trigger for token retrieval and the loading state of the last button. It
     * is true from OnStartOnboardingSelected until StartOnboarding or LinkTokenRetrievalFailed
     * sets it back. A StateFlow does not re-emit a value equal to its current one, so extra taps
     * while it is already true start no second request.
     */
    internal val isRetrieveLinkToken = MutableStateFlow(false)

    /**
     * isRetrieveLinkToken and _getLinkTokenRefresh are declared above this block, so both are
     * initialised before the launched coroutine reads them.
     */
    init {
        // Kick off the Refreshable flows
        viewModelScope.launch {
            setupTokenRetrieval()
        }
    }

    /**
     * Any change to page, content or loading state re-emits the whole output: the explanation
     * steps together with the page indicator.
     */
    private val _output = combine(
            _currentPage,
            _content,
            isRetrieveLinkToken,
    ) { page, content, isRetrieveLinkToken ->
        val steps = explanationSteps(content, isRetrieveLinkToken)
        // The indicator gets the current page and the step count, which is always 3. For example,
        // on the second page it receives (1, 3). The last argument turns a swiped-to page index
        // into an OnPageSelected event.
        TormeVikOnboardingViewModelOutput(
                NavigationBarDefinition(title = content.title, titleAlignment = Alignment.CENTER, showCloseAction = true, onCloseClicked = Close),
                ExplanationDefinition(steps, PageIndicatorDefinition(page, steps.size)),
                { OnPageSelected(it) }
        )
    }

    override val output = _output.wrap(viewModelScope)

    /**
     * Only the third step carries a button. isLoading switches it between LOADING and ACTIVE, and
     * tapping it sends OnStartOnboardingSelected.
     */
    private fun explanationSteps(
            content: TormeVikOnboardingCmsContent,
            isLoading: Boolean
    ): List<ExplanationStep<TormeVikOnboardingViewModelEvent>> = listOf(
            ExplanationStep(
                    imageDefinition = ImageDefinition(Images.SC_WHAT_IS_IT),
                    title = content.pageOneTitle,
                    body = content.pageOneBody
            ),
            ExplanationStep(
                    imageDefinition = ImageDefinition(Images.SC_HOW_DOES_IT_WORK),
                    title = content.pageTwoTitle,
                    body = content.pageTwoBody
            ),
            ExplanationStep(
                    imageDefinition = ImageDefinition(Images.SC_WHAT_TO_DO),
                    title = content.pageThreeTitle,
                    body = content.pageThreeBody,
                    buttonDefinition = ButtonDefinition(
                            text = content.pageThreeButton,
                            state = if (isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                            onClick = OnStartOnboardingSelected,
                    )
            )
    )

    /**
     * The return value depends on the event. It is null when the event only changes state or
     * starts background work, an Action when the screen must navigate or close, and a Toast when a
     * message must be shown.
     */
    override suspend fun handleEvent(event: EventHolder<TormeVikOnboardingViewModelEvent>): EventResult<TormeVikOnboardingViewModelAction>? =
            when (event.event) {
                Close -> EventResult.Action(TormeVikOnboardingViewModelAction.Close)
                is OnPageSelected -> {
                    // Writing the page makes _output re-emit with the new indicator position.
                    _currentPage.value = event.event.page
                    null
                }
                OnEnodeFlowCompletion -> {
                    // Returns at once. The onboarding call runs in its own coroutine, and its
                    // result comes back later as a separate event.
                    completeOnboarding()
                    null
                }
                // Closes the screen after a toast that was started by displayToast.
                DidDisplayToast -> EventResult.Action(TormeVikOnboardingViewModelAction.Close)
                is StartOnboarding -> {
                    // Clears the loading state before the token goes to the screen. The filter in
                    // setupTokenRetrieval drops false values, so this does not restart retrieval.
                    // The next true starts a fresh fetch.
                    isRetrieveLinkToken.value = false
                    // Opens the funnel. The matching completion step is sent under the same funnel
                    // name on OnOnboardingCallSuccess.
                    analyticsEvents.sendFunnelEvent(
                            funnelName = "Smart Charging Onboarding",
                            currentStep = "Onboarding started",
                            isStart = true
                    )
                    // The screen receives the token in this action and starts onboarding with it.
                    EventResult.Action(
                            TormeVikOnboardingViewModelAction.StartOnboarding(event.event.token)
                    )
                }

                OnStartOnboardingSelected -> {
                    // Flipping to true shows the button as loading and lets the filtered flow in
                    // setupTokenRetrieval pass, which starts the token request.
                    isRetrieveLinkToken.value = true
                    null
                }

                OnOnboardingCallSuccess -> {
                    analyticsEvents.sendFunnelEvent(
                            funnelName = "Smart Charging Onboarding",
                            currentStep = "Onboarding completed",
                            isCompleted = true
                    )
                    // Launched so that handleEvent can return the success toast without waiting
                    // for onboardSuccessToast.
                    viewModelScope.launch {
                        onboardSuccessToast()
                    }
                    EventResult.Toast(
                        ToastViewModel.success(
                            message = _content.value.toastSuccess
                        )
                    )
                }

                // A close action separate from Close, sent only after the success toast has been
                // shown.
                DidDisplayOnboardSuccessfulToast -> EventResult.Action(
                    TormeVikOnboardingViewModelAction.CloseAfterSuccessfulOnboard
                )

                // The external flow failed before the onboarding call. Only an error toast is
                // returned, and the screen is not closed here.
                OnEnodeFlowFailure -> {
                    analyticsEvents.sendEvent(
                            event = "smart_charging_enode_error"
                    )
                    EventResult.Toast(
                            ToastViewModel.error(
                                    message = _content.value.toastFailed
                            )
                    )
                }

                OnOnboardingCallFailure -> {
                    analyticsEvents.sendEvent(
                            event = "smart_charging_onboard_error"
                    )
                    // Unlike an external-flow failure, a failed onboarding call also launches
                    // displayToast next to the returned error toast.
                    viewModelScope.launch {
                        displayToast()
                    }
                    EventResult.Toast(
                            ToastViewModel.error(
                                    message = _content.value.toastFailed
                            )
                    )
                }

                LinkTokenRetrievalFailed -> {
                    // Resets the loading state so the button is active again and a later tap can
                    // emit true once more.
                    isRetrieveLinkToken.value = false
                    analyticsEvents.sendEvent(
                            event = "smart_charging_link_retrieval_error"
                    )
                    EventResult.Toast(
                            ToastViewModel.error(
                                    message = _content.value.toastLinkRetrievalFailed
                            )
                    )
                }
            }

    private fun completeOnboarding() {
        viewModelScope.launch {
            // The outcome of the onboarding call comes back as OnOnboardingCallSuccess or
            // OnOnboardingCallFailure.
            onboardSmartVehicleFlow()
        }
    }

    /**
     * Runs for the whole life of viewModelScope. flatMapLatest starts a fresh collection of the
     * link-token flow each time isRetrieveLinkToken turns true, dropping any earlier one. A token
     * starts onboarding through StartOnboarding; a failure is reported back through
     * LinkTokenRetrievalFailed.
     */
    suspend fun setupTokenRetrieval() {
        // Only fetch a link token once the user asked to start onboarding
        isRetrieveLinkToken.filter { it }
                .flatMapLatest { _getLinkTokenRefresh }
                .collect { stream ->
                    when (stream) {
                            is CommonDataContainer.Success -> emitEvent(StartOnboarding(stream.data.linkToken ?: ""))
                            is CommonDataContainer.Failure -> {
                                // Logs the throwable before reporting the failure to the screen.
                                // The loading state is reset by the LinkTokenRetrievalFailed
                                // branch of handleEvent, not here.
                                error("tormeVik-TormeVik-Smart charging onBoarding link token retrieval failed", stream.throwable)
                                emitEvent(LinkTokenRetrievalFailed)
                            }
                            else -> {}
                    }
                }
    }
}
