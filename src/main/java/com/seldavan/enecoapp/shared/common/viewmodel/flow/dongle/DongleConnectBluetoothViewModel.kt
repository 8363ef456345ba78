/*
 * Drives the Bluetooth step of dongle onboarding by turning the step state and CMS content into a
 * screen definition and reacting to step and dialog events. When the state becomes LOADING, a
 * pipeline built in init asks for Bluetooth permission, then starts the connection and waits for a
 * connected or failed outcome, turning each into an event. Every event, whether from that pipeline
 * or from a button or dialog, passes through handleEvent. There it changes the step state, opens
 * alerts, records analytics or moves the flow on. StartConnecting sets LOADING, and that is what
 * starts the pipeline, so the two halves are linked only through the shared step state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepository
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * A flow step view model keyed by DongleStepID whose output is a DefaultFlowStepDefinition
 * carrying Event values as button and dialog actions.
 */
internal class DongleConnectBluetoothViewModel(
    stepManager: FlowStepManager<DongleFlowStepProvider.DongleStepID>,
    val dongleConnectivityService: DongleConnectivityService,
    private val analyticsEvents: AnalyticsEvents,
    private val dongleOnboardingSessionRepository: DongleOnboardingSessionRepository,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : AbstractFlowStepViewModel<DongleFlowStepProvider.DongleStepID, DefaultFlowStepDefinition<DongleConnectBluetoothViewModel.Event>, DongleConnectBluetoothViewModel.Event>(
    stepManager,
    analyticsEvents
) {
    /**
     * CMS content for the onboarding labels, held as state in viewModelScope; the alert builders
     * and handleEvent read its current value at the moment they run.
     */
    private val contentAsState = getContentForLabelsAsStateUseCase.execute(DongleOnboardingCmsContent, viewModelScope)

    /**
     * The screen name here is also the screen argument of every analytics button event sent from
     * this class.
     */
    override val screenProperties: ScreenProperties = ScreenProperties(
        name = Analytics.Screen.DONGLE_ONBOARDING_CONNECT_DONGLE.screenName,
        funnelEvent = FunnelEvent("Onboarding P1 dongle", "Bluetooth")
    )

    init {
        // Once the step starts loading, ask for permission and then connect to the dongle
        viewModelScope.launch {
            // Because of flatMapLatest, a fresh LOADING emission cancels any permission request or
            // connection wait still running from the previous one.
            stepState
                .filter { it == AbstractFlowStepViewModel.StepState.LOADING }
                .flatMapLatest { establishRequiredPermission() }
                .filter { it }
                .flatMapLatest {
                    // Clears any permission alert still on screen before connecting, since a grant
                    // can arrive after that alert was shown.
                    emitEvent(Event.DismissDialog)
                    // Suspends while the connection is started, then hands back the stream of
                    // connect outcomes.
                    establishBluetoothConnection()
                }
                // Found leads to the network choice; not found to the unable-to-find screen.
                .collect { emitEvent(if (it) Event.ChooseNetwork else Event.UnableToFindDongle) }
        }
    }

    // Builds the step UI from the current step state and CMS content. Only DISPLAYING shows the
    // CMS markdown body; the loading, failure and completed states use fixed bodies.
    private val _output = stepState.combine(contentAsState) { state, content ->
        val title = when (state) {
            // Each state picks its own CMS title, so the title changes in step with the body and
            // button below.
            AbstractFlowStepViewModel.StepState.LOADING -> content.bluetoothTitleLoading
            AbstractFlowStepViewModel.StepState.FAILURE -> content.bluetoothTitleFailure
            AbstractFlowStepViewModel.StepState.COMPLETED -> content.bluetoothTitleCompleted
            AbstractFlowStepViewModel.StepState.DISPLAYING -> content.bluetoothTitleInitial
        }
        val body = when (state) {
            AbstractFlowStepViewModel.StepState.LOADING -> DefaultFlowStepDefinition.LoadableBody.Loading
            AbstractFlowStepViewModel.StepState.FAILURE -> DefaultFlowStepDefinition.LoadableBody.Failure
            AbstractFlowStepViewModel.StepState.COMPLETED -> DefaultFlowStepDefinition.LoadableBody.Completed
            AbstractFlowStepViewModel.StepState.DISPLAYING -> DefaultFlowStepDefinition.LoadableBody.Body(
                MarkdownTextDefinition(content.bluetoothBodyInitialMarkdown, ColorToken.TEXT_PRIMARY.sharedColor)
            )
        }
        // Failure restarts and displaying starts; any other state leaves the button without an
        // event. Only COMPLETED changes the label, and the button is active only while DISPLAYING.
        val event = when (state) {
            AbstractFlowStepViewModel.StepState.FAILURE -> Event.RestartConnecting
            AbstractFlowStepViewModel.StepState.DISPLAYING -> Event.StartConnecting
            else -> null
        }
        // The image stays the same in every state, and the drawer always holds exactly one button.
        DefaultFlowStepDefinition<Event>(
            image = ImageDefinition(Images.DONGLE_SMART_METER),
            title = title,
            body = body,
            bottomDrawer = BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    ButtonDefinition<Event>(
                        text = if (state == AbstractFlowStepViewModel.StepState.COMPLETED) content.bluetoothButtonCompleted else content.bluetoothButton,
                        state = if (state == AbstractFlowStepViewModel.StepState.DISPLAYING) ComponentState.ACTIVE else ComponentState.DISABLED,
                        onClick = event,
                    )
                )
            ),
        )
    }
    /**
     * Skips a definition equal to the previous one, so repeated content or state emissions need
     * not reach the UI again.
     */
    override val output: FlowAdapter<DefaultFlowStepDefinition<Event>> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Returns a dialog result with no definition; DismissDialog hands this straight back from
     * handleEvent.
     */
    private fun dismissDialog(): ActionHandler.EventResult<FlowViewModel.Action> =
        ActionHandler.EventResult.Dialog(null)

    /**
     * distinctUntilChanged stops a repeated identical permission result from re-running the
     * downstream flatMapLatest, which would restart the connection. Only AUTHORIZATION_GRANTED
     * maps to true; otherwise the alert for Bluetooth switched off, or else for the missing
     * authorisation, is raised.
     */
    private fun establishRequiredPermission(): Flow<Boolean> =
        dongleConnectivityService.requestBluetoothPermission().distinctUntilChanged().onEach { granted ->
            if (!granted) emitEvent(
                if (dongleConnectivityService.connectivityPlatform.bluetoothServiceOnPermission.permissionState == PermissionState.Denied) Event.NoDeviceBluetoothDetected
                else Event.NoApplicationBluetoothPermissionsDetected
            )
        }

    /**
     * The connect is started before the state stream is read. mapNotNull drops intermediate
     * states: for example, the sequence of some other state then Failed yields only false, which
     * becomes UnableToFindDongle.
     */
    private suspend fun establishBluetoothConnection(): Flow<Boolean> {
        dongleConnectivityService.startAndConnect()
        return dongleConnectivityService.bluetoothConnectionState.mapNotNull {
            when (it) {
                is DongleConnectivityService.BluetoothConnectionState.SuccessfullyConnected -> {
                    // The dongle id is stored before true is emitted, so it is saved by the time
                    // ChooseNetwork is handled.
                    dongleOnboardingSessionRepository.storeDongleId(it.id)
                    true
                }
                is DongleConnectivityService.BluetoothConnectionState.Failed -> false
                else -> null
            }
        }
    }

    /**
     * Events come from the init pipeline through emitEvent and from the onClick values of buttons
     * and dialog buttons; handleEvent covers every subtype.
     */
    internal sealed class Event : AbstractFlowStepViewModel.FlowEvent() {
        data object UnableToFindDongle : Event()

        data object NoDeviceBluetoothDetected : Event()

        data object NoApplicationBluetoothPermissionsDetected : Event()

        data object StartConnecting : Event()

        data object RestartConnecting : Event()

        data object ChooseNetwork : Event()

        data object OpenOSBluetoothSettingsPage : Event()

        data object OpenApplicationBluetoothSettingsPage : Event()

        data object Cancel : Event()

        data object DismissDialog : Event()
    }

    /**
     * Built from the content value at call time; the primary button opens the OS Bluetooth
     * settings and the dismiss button cancels.
     */
    private fun showBluetoothServiceOffAlert(): ActionHandler.EventResult<FlowViewModel.Action> = ActionHandler.EventResult.Dialog(
        DialogDefinition(
            title = contentAsState.value.bluetoothAlertNoBluetoothServiceTitle,
            body = contentAsState.value.bluetoothAlertNoBluetoothServiceBody,
            primaryButton = DialogDefinition.Button(
                contentAsState.value.bluetoothButtonTurnOn,
                Event.OpenOSBluetoothSettingsPage
            ),
            dismissButton = DialogDefinition.Button(
                contentAsState.value.bluetoothButtonCancel,
                Event.Cancel
            )
        )
    )

    /**
     * Same layout as the service-off alert, but the primary button opens the app's Bluetooth
     * settings page.
     */
    private fun showNoBluetoothPermissionAlert(): ActionHandler.EventResult<FlowViewModel.Action> = ActionHandler.EventResult.Dialog(
        DialogDefinition(
            title = contentAsState.value.bluetoothAlertNoBluetoothPermissionTitle,
            body = contentAsState.value.bluetoothAlertNoBluetoothPermissionBody,
            primaryButton = DialogDefinition.Button(
                contentAsState.value.bluetoothButtonSettings,
                Event.OpenApplicationBluetoothSettingsPage
            ),
            dismissButton = DialogDefinition.Button(
                contentAsState.value.bluetoothButtonCancel,
                Event.Cancel
            )
        )
    )

    /**
     * The button label is sent as both the first and last argument, with "alert" as the element
     * type.
     */
    private fun trackAlertAction(content: String) {
        analyticsEvents.sendButtonEvent(
            content,
            screenProperties.name,
            "alert",
            content
        )
    }

    /**
     * Identical to trackAlertAction except the element type is "button".
     */
    private fun trackButton(content: String) {
        analyticsEvents.sendButtonEvent(
            content,
            screenProperties.name,
            "button",
            content
        )
    }

    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<FlowViewModel.Action>? =
        when (event.event) {
            Event.UnableToFindDongle -> {
                setStepState(AbstractFlowStepViewModel.StepState.FAILURE)
                // The short pause keeps the failure state on screen before the flow moves on with
                // an error result.
                delay(0.3.seconds)
                super.handleFlowEvent(AbstractFlowStepViewModel.FlowEvent.NextStep(FlowResult.Error()))
            }

            Event.NoDeviceBluetoothDetected -> {
                // The also block runs before the value is returned, so the dialog result reaches
                // the caller only after the 0.5 s wait and the switch back to DISPLAYING.
                showBluetoothServiceOffAlert().also {
                    delay(0.5.seconds)
                    setStepState(AbstractFlowStepViewModel.StepState.DISPLAYING)
                }
            }

            Event.NoApplicationBluetoothPermissionsDetected -> {
                // Same ordering as the service-off case: the step returns to DISPLAYING, then the
                // permission alert is handed back.
                showNoBluetoothPermissionAlert().also {
                    delay(0.5.seconds)
                    setStepState(
                        AbstractFlowStepViewModel.StepState.DISPLAYING
                    )
                }
            }

            Event.StartConnecting -> {
                // Setting LOADING is what triggers the permission and connection pipeline in init;
                // device polling starts alongside it.
                setStepState(AbstractFlowStepViewModel.StepState.LOADING)
                dongleConnectivityService.pollForDevices()
                null
            }

            Event.RestartConnecting -> {
                // The service is reset before the step returns to DISPLAYING, so the next
                // StartConnecting begins from a fresh connection.
                dongleConnectivityService.reset()
                setStepState(AbstractFlowStepViewModel.StepState.DISPLAYING)
                dismissDialog()
                null
            }
            Event.ChooseNetwork -> {
                // COMPLETED swaps in the completed title, body and button label; the 0.3 s pause
                // keeps that visible before polling stops and the flow advances with success.
                setStepState(AbstractFlowStepViewModel.StepState.COMPLETED)
                delay(0.3.seconds)
                trackButton(contentAsState.value.bluetoothButtonCompleted)
                dongleConnectivityService.stopPollingForDevices()
                super.handleFlowEvent(AbstractFlowStepViewModel.FlowEvent.NextStep(FlowResult.Success()))
            }

            Event.OpenOSBluetoothSettingsPage -> {
                // Each alert action is tracked with its button label before the settings page
                // opens.
                trackAlertAction(contentAsState.value.bluetoothButtonTurnOn)
                dongleConnectivityService.openOSBluetoothSettingsPage()
                null
            }

            Event.OpenApplicationBluetoothSettingsPage -> {
                trackAlertAction(contentAsState.value.bluetoothButtonSettings)
                dongleConnectivityService.openApplicationBluetoothSettingsPage()
                null
            }

            Event.Cancel -> {
                trackAlertAction(contentAsState.value.bluetoothButtonCancel)
                // Cancel resets the connectivity service but leaves the step state as it is, which
                // is DISPLAYING after either alert.
                dongleConnectivityService.reset()
                null
            }

            // Returns the empty dialog result from dismissDialog.
            Event.DismissDialog -> dismissDialog()
        }
}
