/*
 * Turns the charging state, the content labels and mandate consent into a row of three
 * charging-mode buttons (smart, stop, direct) and a status line, and handles the events those
 * buttons and their dialogs send back. A button press logs an analytics event and returns a
 * confirmation dialog. A confirmation logs an event and sends one command to the state service. A
 * cancel only logs, and a press without consent asks for the mandate. Toasts from the state
 * service are rebuilt with the current labels and merged into the inherited notifications. The
 * lazily created content holder is shared by the toasts, the output and the event handling.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders.DialogDefinitionBuilder
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders.TormeVikDialogBuilderImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders.TormeVikToastBuilderImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders.ToastBuilder
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters.TormeVikStatusStringFormatterImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters.StatusStringFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.mapSuccess
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.ShouldAskMandateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * The last three parameters default to the TormeVik builders and formatter. The default formatter
 * is built from the same simpleDateFormatter and dateProvider given to this constructor.
 */
class TormeVikButtonViewModelImpl(
    private val stateService: TormeVikStateService,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    simpleDateFormatter: SimpleDateFormatter,
    private val analyticsEvents: AnalyticsEvents,
    shouldAskMandateUseCase: ShouldAskMandateUseCase,
    val type: TormeVikControlScreenType,
    private val dateProvider: DateProvider,
    private val dialogBuilder: DialogDefinitionBuilder<TormeVikButtonViewModel.Event, TormeVikHomeCmsContent> = TormeVikDialogBuilderImpl,
    internal val toastBuilder: ToastBuilder<TormeVikStateService.ToastType, TormeVikHomeCmsContent> = TormeVikToastBuilderImpl,
    val statusStringFormatter: StatusStringFormatter<TormeVikState, TormeVikHomeCmsContent> = TormeVikStatusStringFormatterImpl(
        simpleDateFormatter,
        dateProvider,
    ),
) : TormeVikButtonViewModel() {

    /**
     * Asks for the HEMSCAR mandate. Because output reads this during construction, the use case is
     * executed once per instance, at construction time.
     */
    private val shouldAskMandate: Flow<CommonDataContainer<Boolean>> by lazy {
        shouldAskMandateUseCase.execute(Mandate.MandateType.HEMSCAR, false)
    }

    /**
     * Sent as both the screen name and the identifier of every analytics event this view model
     * logs.
     */
    private val screenName = type.screenName

    /**
     * Passed to TormeVikState.onClick, which uses it to pick the event a button sends.
     */
    enum class ButtonTypes {
        SMART,
        STOP,
        DIRECT,
    }

    /**
     * Created with viewModelScope. The toasts and the output both read it while being built, so
     * they share one holder, and handleEvent reads its current value.
     */
    private val content by lazy {
        getContentForLabelsAsStateUseCase.execute(
            TormeVikHomeCmsContent.Builder,
            viewModelScope,
        )
    }
    /**
     * Only Success containers pass, so loading or failed states leave the last toast as it was.
     * distinctUntilChanged drops repeats of the same toast when other state fields change.
     */
    private val serviceToasts: Flow<TormeVikStateService.ToastType?> =
        stateService.state.filterIsInstance<CommonDataContainer.Success<TormeVikStateService.State>>().map { it.data.toast }.distinctUntilChanged()

    /**
     * Content changes also re-emit the current toast rebuilt with the new labels.
     */
    private val toasts = combine(serviceToasts, content) { toastType, content ->
        if (toastType != null) {
            toastBuilder.buildToast(toastType, content)
        } else {
            // A cleared toast becomes null here and is dropped by filterNotNull in notifications,
            // so clearing a toast shows nothing.
            null
        }
    }

    /**
     * Each read of this getter merges and wraps a new flow in viewModelScope, combining the
     * inherited notifications with the service toasts.
     */
    override val notifications: FlowAdapter<ToastViewModel>
        get() = merge(super.notifications.flow, toasts.filterNotNull()).wrap(viewModelScope)

    /**
     * Emits only after the state, the content and the mandate flow have each emitted once. If the
     * mandate container holds neither actual nor stale data, askingForMandate is false, so the
     * buttons behave as if consent were given.
     */
    override val output: FlowAdapter<TormeVikButtonViewModel.Output> = combine(
        stateService.state.mapSuccess { it.uiState },
        content,
        shouldAskMandate.map { it.actualOrStaleData ?: false }
    ) { stateContainer, content, askingForMandate ->
        // Until the state has loaded, an empty button row stands in as the loading placeholder.
        TormeVikButtonViewModel.Output(
            buttons = stateContainer.asLoadable(TormeVikButtonViewModel.Output.Buttons(emptyList(), null)) { uiState ->
                createButtons(uiState, content, askingForMandate)
            }
        )
    }
        .wrap(viewModelScope)

    /**
     * Trailing padding is X_6 only on the HOME screen type; every other type gets NONE.
     */
    override fun provideStyle(): Style {
        return Style(
            backgroundColor = ColorToken.APP_CARD_ELEVATED_SECONDARY.sharedColor,
            iconButtonStyle = IconButtonToken.NO_BACKGROUND.style
                .copy(
                    buttonSize = Dimension(SizeToken.X_14),
                    iconSize = Dimension(SizeToken.X_20),
                ),
            statusTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            horizontalButtonSpacing = 44,
            buttonStatusSpacing = SpacingToken.X_4.value,
            padding = Padding(
                top = SpacingToken.X_4,
                leading = SpacingToken.X_4,
                bottom = SpacingToken.X_4,
                trailing = if (type == TormeVikControlScreenType.HOME) SpacingToken.X_6 else SpacingToken.NONE,
            ),
            dividerStyle = DividerToken.LOW_EMPHASIS.style,
        )
    }

    /**
     * Labels are read once per event, so the logged text and any dialog use the content current at
     * the time of the event. A null result means the UI gets nothing back; confirmations act only
     * through the state service.
     */
    override suspend fun handleEvent(event: TormeVikButtonViewModel.Event): ActionHandler.EventResult<TormeVikButtonViewModel.Action>? {
        val content = content.value

        return when (event) {
            TormeVikButtonViewModel.Event.DidCancelDialog -> {
                // A cancel changes no state; it only logs the cancel label.
                analyticsLog(content.dialogConfirmCancel)

                null
            }
            TormeVikButtonViewModel.Event.DidConfirmDirectTransitionFromStopToDirect -> {
                analyticsLog(content.dialogConfirmStopToDirectChargingConfirm)

                // Both routes into direct charging send the same DidConfirmDirectCharge command;
                // only the logged label tells them apart. The smart and stop pairs below follow
                // the same pattern.
                stateService.handleEvent(TormeVikStateService.Event.DidConfirmDirectCharge)

                null
            }
            TormeVikButtonViewModel.Event.DidConfirmDirectTransitionFromSmartToDirect -> {
                analyticsLog(content.dialogConfirmSmartToDirectChargingConfirm)

                stateService.handleEvent(TormeVikStateService.Event.DidConfirmDirectCharge)

                null
            }
            TormeVikButtonViewModel.Event.DidConfirmSmartTransitionFromStopToSmart -> {
                analyticsLog(content.dialogConfirmStopToTormeVikConfirm)

                stateService.handleEvent(TormeVikStateService.Event.DidConfirmSmartCharge)

                null
            }
            TormeVikButtonViewModel.Event.DidConfirmSmartTransitionFromDirectToSmart -> {
                analyticsLog(content.dialogConfirmDirectToTormeVikConfirm)

                stateService.handleEvent(TormeVikStateService.Event.DidConfirmSmartCharge)

                null
            }
            TormeVikButtonViewModel.Event.DidConfirmStopTransitionFromDirectToStop -> {
                analyticsLog(content.dialogConfirmDirectToStopChargingConfirm)

                stateService.handleEvent(TormeVikStateService.Event.DidConfirmStopCharging)

                null
            }
            TormeVikButtonViewModel.Event.DidConfirmStopTransitionFromSmartToStop -> {
                analyticsLog(content.dialogConfirmSmartToStopChargingConfirm)

                stateService.handleEvent(TormeVikStateService.Event.DidConfirmStopCharging)

                null
            }
            TormeVikButtonViewModel.Event.DidPressDirectTransitionFromSmartToDirect -> {
                // Each press logs the same label as its matching confirmation, so a press followed
                // by a confirm sends two events with the same content.
                analyticsLog(content.dialogConfirmSmartToDirectChargingConfirm)

                ActionHandler.EventResult.Dialog(transformEventToDialog(event))
            }
            TormeVikButtonViewModel.Event.DidPressDirectTransitionFromStopToDirect -> {
                analyticsLog(content.dialogConfirmStopToDirectChargingConfirm)

                ActionHandler.EventResult.Dialog(transformEventToDialog(event))
            }
            TormeVikButtonViewModel.Event.DidPressSmartTransitionFromDirectToSmart -> {
                analyticsLog(content.dialogConfirmDirectToTormeVikConfirm)

                ActionHandler.EventResult.Dialog(transformEventToDialog(event))
            }
            TormeVikButtonViewModel.Event.DidPressSmartTransitionFromStopToSmart -> {
                analyticsLog(content.dialogConfirmStopToTormeVikConfirm)

                ActionHandler.EventResult.Dialog(transformEventToDialog(event))
            }
            TormeVikButtonViewModel.Event.DidPressStopTransitionFromDirectToStop -> {
                analyticsLog(content.dialogConfirmDirectToStopChargingConfirm)

                ActionHandler.EventResult.Dialog(transformEventToDialog(event))
            }
            TormeVikButtonViewModel.Event.DidPressStopTransitionFromSmartToStop -> {
                analyticsLog(content.dialogConfirmSmartToStopChargingConfirm)

                ActionHandler.EventResult.Dialog(transformEventToDialog(event))
            }
            // No analytics event is sent here; the UI receives an action to show the mandate
            // dialog instead of a confirmation dialog.
            TormeVikButtonViewModel.Event.DidPressButtonNoConsent -> {
                ActionHandler.EventResult.Action(TormeVikButtonViewModel.Action.ShowMandateDialog)
            }
        }
    }

    private fun analyticsLog(content: String) {
        analyticsEvents.sendButtonEvent(
            content = content,
            screenName = screenName,
            identifier = screenName,
        )
    }

    private fun transformEventToDialog(
        event: TormeVikButtonViewModel.Event,
    ): DialogDefinition<TormeVikButtonViewModel.Event> {
        // The dialog is built from the latest labels, read separately from the snapshot taken in
        // handleEvent.
        return dialogBuilder.buildDialog(event, content.value)
    }

    /**
     * One button per mode, in the order smart, stop, direct. The button of the mode the vehicle is
     * charging in shows its selected icon; stop counts as selected while neither smart nor direct
     * charging runs. Each button carries the event TormeVikState.onClick picks for it; without
     * mandate consent every button asks for the mandate, and a button with no transition from the
     * current state is disabled.
     */
    private fun createButtons(
        uiState: TormeVikState,
        content: TormeVikHomeCmsContent,
        askingForMandate: Boolean,
    ): TormeVikButtonViewModel.Output.Buttons {
        // The mandate flow reports whether it must ask, so consent is its negation.
        val hasConsent = !askingForMandate
        val smartSelected = uiState.isTormeVik
        val directSelected = uiState.isDirectCharging
        // Stop is selected only when neither mode runs. For example, with isTormeVik false and
        // isDirectCharging false, stop is selected. If both flags were true, smart and direct
        // would both show as selected and stop would not.
        val stopSelected = !smartSelected && !directSelected

        // The id is the name of the chosen icon, so a button's id changes when its selection
        // changes. For example, smart gets the CHARGING_SMART_SELECTED name while smart charging
        // runs and the CHARGING_SMART_NORMAL name otherwise.
        fun button(type: ButtonTypes, selected: Boolean, selectedIcon: Image, normalIcon: Image, label: String): IconButtonDefinition<Event> {
            val icon = if (selected) selectedIcon else normalIcon
            // A null event from onClick means there is no transition from the current state for
            // this button, so it is shown disabled with no click event.
            val event = uiState.onClick(hasConsent, type)
            return IconButtonDefinition(
                id = icon.name,
                icon = icon,
                label = label,
                onClick = event,
                state = if (event == null) ComponentState.DISABLED else ComponentState.ACTIVE,
            )
        }

        // The status line is formatted from the same state and labels as the buttons, so the two
        // always describe one state snapshot.
        return TormeVikButtonViewModel.Output.Buttons(
            buttons = listOf(
                button(ButtonTypes.SMART, smartSelected, Images.CHARGING_SMART_SELECTED, Images.CHARGING_SMART_NORMAL, content.buttonTormeVik),
                button(ButtonTypes.STOP, stopSelected, Images.CHARGING_STOP_SELECTED, Images.CHARGING_STOP_NORMAL, content.buttonStopCharging),
                button(ButtonTypes.DIRECT, directSelected, Images.CHARGING_DIRECT_SELECTED, Images.CHARGING_DIRECT_NORMAL, content.buttonDirectCharging),
            ),
            statusDescription = statusStringFormatter.format(uiState, content),
        )
    }
}
