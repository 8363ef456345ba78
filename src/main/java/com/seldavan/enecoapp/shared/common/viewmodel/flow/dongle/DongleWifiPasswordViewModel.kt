/*
 * Runs the dongle onboarding step where the user enters the Wi-Fi password, sends the stored SSID
 * and password to the dongle, and then pairs the dongle. PasswordChanged writes the typed value
 * into the onboarding session repository. Connect switches the step to LOADING, starts the Wi-Fi
 * write and a 40-second timeout, and both write into _connectingResult. A collector started in
 * init turns those states into step events, and a successful connection leads into pairing.
 * Connection and pairing failures clear the session and show a dialog; dismissing it ends the step
 * with an error result, while a pairing success ends it with a success result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonOrientation
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepository
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.PairDongleUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Both services are internal rather than private, as are _connectingResult and _connectingJob, so
 * code outside the class in the same module can reach the connection state directly.
 */
class DongleWifiPasswordViewModel(
    stepManager: FlowStepManager<DongleFlowStepProvider.DongleStepID>,
    internal val dongleOnboardingSessionRepository: DongleOnboardingSessionRepository,
    private val analyticsEvents: AnalyticsEvents,
    internal val dongleConnectivityService: DongleConnectivityService,
    private val pairDongleUseCase: PairDongleUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : AbstractFlowStepViewModel<DongleFlowStepProvider.DongleStepID, DongleWifiPasswordFlowStepDefinition<DongleWifiPasswordFlowStepDefinition.Event>, DongleWifiPasswordFlowStepDefinition.Event>(
    stepManager,
    analyticsEvents,
) {
    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.DONGLE_ONBOARDING_WIFI_PASSWORD_ENTRY.screenName,
        funnelEvent = FunnelEvent("Onboarding P1 dongle", "Wifi password input")
    )

    /**
     * Read through .value when building dialogs and analytics, and combined as a flow in _output,
     * so labels follow content updates.
     */
    private val content = getContentForLabelsAsStateUseCase.execute(DongleOnboardingCmsContent.Builder, viewModelScope)
    /**
     * Shared connection state, starting at Idle. It is written by the Wi-Fi write and the timeout,
     * and read by the init collector and the timeout. Being a StateFlow, it passes on only
     * changes, so writing the value it already holds produces no new event.
     */
    internal val _connectingResult = MutableStateFlow<DongleConnectivityService.WifiConnectionState>(DongleConnectivityService.WifiConnectionState.Idle)

    init {
        // Turns each connection state into a step event. Idle and Connecting produce none,
        // Succeeded becomes ConnectionSuccess, and both Failed and TimeOut become ConnectFailed.
        viewModelScope.launch {
            _connectingResult.collect {
                when (it) {
                    DongleConnectivityService.WifiConnectionState.Idle,
                    DongleConnectivityService.WifiConnectionState.Connecting -> { }
                    DongleConnectivityService.WifiConnectionState.Succeeded -> {
                        emitEvent(DongleWifiPasswordFlowStepDefinition.Event.ConnectionSuccess)
                    }
                    DongleConnectivityService.WifiConnectionState.Failed,
                    DongleConnectivityService.WifiConnectionState.TimeOut,
                    -> {
                        emitEvent(DongleWifiPasswordFlowStepDefinition.Event.ConnectFailed)
                    }
                    DongleConnectivityService.WifiConnectionState.AuthenticationFailed -> {
                        // _connectingJob is lateinit, so this branch needs startConnecting to have
                        // run before AuthenticationFailed is written; otherwise reading it throws.
                        _connectingJob.cancel()
                        emitEvent(DongleWifiPasswordFlowStepDefinition.Event.AuthenticationFailed)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the screen whenever the step state or content changes; distinctUntilChanged below
     * skips identical rebuilds. In the loading state the text input is replaced entirely, so the
     * typed password is not shown until the step leaves LOADING. The input is marked as an error,
     * and the CMS error text is shown, only in the FAILURE state; the password is read back from
     * the session, so it survives rebuilds of this definition.
     */
    private val _output = combine(stepState, content) { state, content ->
        val body = if (state == AbstractFlowStepViewModel.StepState.LOADING) {
            // While LOADING the password field is replaced by a loading body, so nothing can be
            // typed during a connection attempt.
            DongleWifiPasswordFlowStepDefinition.LoadableBody.Loading
        } else {
            DongleWifiPasswordFlowStepDefinition.LoadableBody.Body(
                TextInput(
                    enabled = true,
                    readOnly = false,
                    isPassword = true,
                    hasError = state == AbstractFlowStepViewModel.StepState.FAILURE,
                    // The label is the CMS input label followed by a space and the stored SSID.
                    label = content.wifiPasswordInputLabel + " " + dongleOnboardingSessionRepository.getSsid(),
                    subText = content.wifiPasswordInputSubtext,
                    errorText = if (state == AbstractFlowStepViewModel.StepState.FAILURE) content.wifiPasswordInputError else null,
                    placeholderText = content.wifiPasswordInputPlaceholder,
                    value = dongleOnboardingSessionRepository.getPassword(),
                    onValueChanged = DongleWifiPasswordFlowStepDefinition.Event.PasswordChanged,
                )
            )
        }
        // The Connect and back buttons share one state. Both are active only in DISPLAYING or
        // FAILURE. For example, after Connect the state is LOADING, so both are disabled, and
        // after PairingSuccess it is COMPLETED, so they stay disabled during the final pause.
        val buttonState = if (state == AbstractFlowStepViewModel.StepState.DISPLAYING || state == AbstractFlowStepViewModel.StepState.FAILURE) {
            ComponentState.ACTIVE
        } else {
            ComponentState.DISABLED
        }
        DongleWifiPasswordFlowStepDefinition<DongleWifiPasswordFlowStepDefinition.Event>(
            image = ImageDefinition(Images.WOMAN_CONNECT_WIFI),
            title = content.wifiPasswordTitle,
            body = body,
            bottomDrawer = BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = content.wifiPasswordButton,
                        state = buttonState,
                        onClick = DongleWifiPasswordFlowStepDefinition.Event.Connect,
                    ),
                    secondaryButtonProperties = ButtonDefinition(
                        text = content.wifiPasswordButtonSecondary,
                        state = buttonState,
                        onClick = DongleWifiPasswordFlowStepDefinition.Event.PreviousStep,
                    ),
                    orientation = ButtonOrientation.VERTICAL,
                )
            ),
        )
    }

    /**
     * distinctUntilChanged drops rebuilt definitions that equal the previous one, and wrap ties
     * the resulting adapter to viewModelScope.
     */
    override val output: FlowAdapter<DongleWifiPasswordFlowStepDefinition<DongleWifiPasswordFlowStepDefinition.Event>> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Assigned on every Connect and cancelled when authentication fails.
     */
    internal lateinit var _connectingJob: Job

    /**
     * Holds at most one pending timeout. It is replaced on each Connect and cancelled on
     * PairingSuccess, so an earlier attempt cannot time out a later one.
     */
    private var _timeoutJob: Job? = null

    /**
     * Returns a dialog result for failure events and the base class's navigation result for moves
     * between steps. It returns null for events that only change state or start work.
     */
    override suspend fun handleEvent(event: EventHolder<DongleWifiPasswordFlowStepDefinition.Event>): ActionHandler.EventResult<FlowViewModel.Action>? {
        return when (event.event) {

            DongleWifiPasswordFlowStepDefinition.Event.PreviousStep -> {
                // The password is cleared before leaving, so a return to this step starts with an
                // empty field.
                dongleOnboardingSessionRepository.storePassword(null)
                super.handleFlowEvent(AbstractFlowStepViewModel.FlowEvent.PreviousStep)
            }

            DongleWifiPasswordFlowStepDefinition.Event.PairingSuccess -> {
                // The timeout is cancelled first so that it cannot write TimeOut during the
                // 0.3-second pause and report a failure after pairing has succeeded.
                _timeoutJob?.cancel()
                // COMPLETED keeps the body visible but disables both buttons during the short
                // pause before moving on.
                setStepState(AbstractFlowStepViewModel.StepState.COMPLETED)
                delay(0.3.seconds)
                super.handleFlowEvent(AbstractFlowStepViewModel.FlowEvent.NextStep(FlowResult.Success()))
            }

            DongleWifiPasswordFlowStepDefinition.Event.PairingFailed -> {
                dongleConnectivityService.disconnect()
                dongleOnboardingSessionRepository.clear()
                // The dialog's dismiss button sends DidDismissFailedAlert, which ends the step
                // with an error result.
                showPairingFailedAlert()
            }

            DongleWifiPasswordFlowStepDefinition.Event.ConnectionSuccess -> {
                // startPairing suspends until the pairing flow finishes, so this branch returns
                // null only after pairing has reported.
                startPairing()
                null
            }

            DongleWifiPasswordFlowStepDefinition.Event.PasswordChanged -> {
                // Setting DISPLAYING after a failure removes the error marking and text from the
                // input as soon as the user edits the password.
                setStepState(AbstractFlowStepViewModel.StepState.DISPLAYING)
                // A null input leaves the stored password unchanged. A non-null input must be a
                // String, or the cast throws.
                event.input?.let { dongleOnboardingSessionRepository.storePassword(it as String) }
                null
            }

            DongleWifiPasswordFlowStepDefinition.Event.Connect -> {
                setStepState(AbstractFlowStepViewModel.StepState.LOADING)
                startConnecting()
                // The button text from the content is sent both as the event label and as its last
                // argument.
                analyticsEvents.sendButtonEvent(content.value.wifiPasswordButton, screenProperties.name, "button", content.value.wifiPasswordButton)
                null
            }

            DongleWifiPasswordFlowStepDefinition.Event.ConnectFailed -> {
                dongleConnectivityService.disconnect()
                dongleOnboardingSessionRepository.clear()
                showConnectionFailedAlert()
            }

            // FAILURE marks the input with the content's error text and re-enables the buttons, so
            // the user can correct the password and press Connect again.
            DongleWifiPasswordFlowStepDefinition.Event.AuthenticationFailed -> {
                setStepState(AbstractFlowStepViewModel.StepState.FAILURE)
                _connectingJob.cancel()
                showAuthenticationFailedAlert()
            }

            DongleWifiPasswordFlowStepDefinition.Event.DidDismissFailedAlert -> {
                // Reached only through the dismiss buttons of the connection-failed and
                // pairing-failed dialogs, and always finishes the step with an error result.
                super.handleFlowEvent(AbstractFlowStepViewModel.FlowEvent.NextStep(FlowResult.Error()))
            }
        }
    }

    /**
     * Unlike the other two alerts, no dismiss action is passed here, so dismissing it does not
     * send DidDismissFailedAlert and the step stays on password entry.
     */
    private fun showAuthenticationFailedAlert(): ActionHandler.EventResult<FlowViewModel.Action> {
        return ActionHandler.EventResult.Dialog(DialogDefinition(
            title = content.value.wifiPasswordAlertAuthenticationFailedTitle,
            body = content.value.wifiPasswordAlertAuthenticationFailedBody,
            dismissButton = DialogDefinition.Button(label = content.value.wifiPasswordAlertAuthenticationFailedButton)
        ))
    }

    /**
     * Shown after the session has already been cleared and the dongle disconnected.
     */
    private fun showConnectionFailedAlert(): ActionHandler.EventResult<FlowViewModel.Action> {
        return ActionHandler.EventResult.Dialog(DialogDefinition(
            title = content.value.wifiPasswordAlertConnectionFailedTitle,
            body = content.value.wifiPasswordAlertConnectionFailedBody,
            dismissButton = DialogDefinition.Button(
                label = content.value.wifiPasswordAlertConnectionFailedButton,
                action = DongleWifiPasswordFlowStepDefinition.Event.DidDismissFailedAlert
            )
        ))
    }

    private fun showPairingFailedAlert(): ActionHandler.EventResult<FlowViewModel.Action> {
        return ActionHandler.EventResult.Dialog(DialogDefinition(
            title = content.value.wifiPasswordAlertPairingFailedTitle,
            body = content.value.wifiPasswordAlertPairingFailedBody,
            dismissButton = DialogDefinition.Button(
                label = content.value.wifiPasswordAlertPairingFailedButton,
                action = DongleWifiPasswordFlowStepDefinition.Event.DidDismissFailedAlert
            )
        ))
    }

    /**
     * Starts one Wi-Fi write attempt and restarts the timeout. Results reach the user only through
     * _connectingResult and the init collector.
     */
    private fun startConnecting() {
        _connectingJob = viewModelScope.launch {
            // Nothing is sent when no SSID is stored; a missing password is sent as an empty
            // string. The service reports whether the credentials reached the dongle.
            val ssid = dongleOnboardingSessionRepository.getSsid() ?: return@launch
            // Each Boolean from the service is mapped to a state: true means the credentials were
            // written (Succeeded), and false means Failed.
            dongleConnectivityService.connectToWifi(ssid, dongleOnboardingSessionRepository.getPassword() ?: "")
                .map { written ->
                    if (written) DongleConnectivityService.WifiConnectionState.Succeeded else DongleConnectivityService.WifiConnectionState.Failed
                }
                .onEach {
                    // Every mapped value replaces the shared state. A repeat of the current value
                    // is dropped by the StateFlow, so two false results in a row give a single
                    // ConnectFailed.
                    _connectingResult.value = it
                }.collect()
        }
        _connectingJob.start()

        // Cancelling before relaunching keeps a single timeout, counted from the most recent
        // Connect.
        _timeoutJob?.cancel()
        _timeoutJob = viewModelScope.launch {
            delay(40000)
            // The timeout fires 40 s after the latest Connect unless pairing has succeeded or the
            // last state is AuthenticationFailed; since
            // _connectingResult is a StateFlow, a TimeOut written after Succeeded still reaches
            // the collector and triggers ConnectFailed.
            if (_connectingResult.value != DongleConnectivityService.WifiConnectionState.AuthenticationFailed) {
                // If no result has arrived after 40 seconds, the state is still Idle. Writing
                // TimeOut then makes the init collector emit ConnectFailed.
                _connectingResult.value = DongleConnectivityService.WifiConnectionState.TimeOut
            }
        }
    }

    /**
     * Pairs the dongle whose id is stored in the session. If no id is stored nothing is emitted,
     * so the step stays in LOADING until the timeout writes TimeOut.
     */
    private suspend fun startPairing() {
        val dongle = dongleOnboardingSessionRepository.getDongleId()

        if (dongle != null) {
            pairDongleUseCase.execute(dongle)
                .collectLatest {
                    when {
                        it.isSuccess -> emitEvent(DongleWifiPasswordFlowStepDefinition.Event.PairingSuccess)
                        it.isFailure -> emitEvent(DongleWifiPasswordFlowStepDefinition.Event.PairingFailed)
                        else -> { }
                    }
                }
        }
    }
}
