package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons

import com.seldavan.enecoapp.shared.common.appStyling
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
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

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
     * Lazy, so the mandate check for HEMSCAR starts only when output is first built.
     */
    private val shouldAskMandate: Flow<CommonDataContainer<Boolean>> by lazy {
        shouldAskMandateUseCase.execute(Mandate.MandateType.HEMSCAR, false)
    }

    private val screenName = type.screenName

    enum class ButtonTypes {
        SMART,
        STOP,
        DIRECT,
    }

    /**
     * The content flow is created lazily, and only once, inside viewModelScope. The toast and
     * output flows share this one instance.
     */
    private val content by lazy {
        getContentForLabelsAsStateUseCase.execute(
            TormeVikHomeCmsContent.Builder,
            viewModelScope,
        )
    }
    private val serviceToasts: Flow<TormeVikStateService.ToastType?> =
        stateService.state.filterIsInstance<CommonDataContainer.Success<TormeVikStateService.State>>().mapNotNull { it.data.toast }.distinctUntilChanged()

    /**
     * Emits null whenever the service toast type is null, so a toast already shown can be cleared
     * by the next emission. Content changes also re-emit the current toast rebuilt with the new
     * labels.
     */
    private val toasts = combine(serviceToasts, content) { toastType, content ->
        if (toastType != null) {
            toastBuilder.buildToast(toastType, content)
        } else {
            null
        }
    }

    override val notifications: FlowAdapter<ToastViewModel?>
        get() = merge(super.notifications.flow, toasts).wrap(viewModelScope)

    /**
     * Output waits until all three flows have emitted at least once. A mandate lookup with neither
     * actual nor stale data counts as not asking, so the buttons are not blocked while that lookup
     * is pending or has failed.
     */
    override val output = combine(stateService.state.mapSuccess { it.uiState }, content, shouldAskMandate.map { it.actualOrStaleData ?: false }, ::createOutput)
        .wrap(viewModelScope)

    override fun provideStyle(): Style {
        return Style(
            containerColor = appStyling.colorProvider.color(ColorToken.APP_CARD_ELEVATED_SECONDARY),
            iconButtonStyling = appStyling.iconButtonStyleProvider.iconButtonStyle(IconButtonToken.NO_BACKGROUND)
                .copy(
                    border = null,
                    size = Dimension(appStyling.sizeResolver.sizeOf(SizeToken.X_14)),
                    iconSize = Dimension(appStyling.sizeResolver.sizeOf(SizeToken.X_20)),
                ),
            textStyle = Text.Style(
                font = appStyling.fontProvider.font(FontToken.BODY_XS_DEFAULT),
                color = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY),
            ),
            44,
            SpacingToken.X_4.size.dp,
            contentPadding = Padding(
                start = SpacingToken.X_4.size.dp,
                top = SpacingToken.X_4.size.dp,
                end = if (type == TormeVikControlScreenType.HOME) SpacingToken.X_6.size.dp else SpacingToken.NONE.size.dp,
                bottom = SpacingToken.X_4.size.dp,
            ),
            divider = appStyling.dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
        )
    }

    /**
     * Each "Press" event logs its analytics and returns a dialog. Nothing changes in the state
     * service until the matching "Confirm" event arrives from that dialog. Confirm events hand off
     * to the state service and return null, because the new state arrives through the state flow.
     */
    override suspend fun handleEvent(event: TormeVikButtonViewModel.Event): ActionHandler.EventResult<TormeVikButtonViewModel.Action>? {
        // Read once so every branch logs labels from the same content snapshot. This takes the
        // current value and does not wait for content to load.
        val content = content.value

        return when (event) {
            TormeVikButtonViewModel.Event.DidCancelDialog -> {
                // Cancel only logs the event. The state is unchanged and there is no result to
                // return.
                analyticsLog(content.dialogConfirmCancel)

                null
            }
            TormeVikButtonViewModel.Event.DidConfirmDirectTransitionFromStopToDirect -> {
                analyticsLog(content.dialogConfirmStopToDirectChargingConfirm)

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
                // A press is logged under the same confirm label as its matching confirm event, so
                // both taps of one transition report the same button name.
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
            // A tap without mandate consent asks for the mandate instead of starting a transition.
            // Nothing is logged here.
            TormeVikButtonViewModel.Event.DidPressButtonNoConsent -> {
                ActionHandler.EventResult.Action(TormeVikButtonViewModel.Action.ShowMandateDialog)
            }
        }
    }

    /**
     * The screen name is sent as both screen and container, so events from the HOME screen and
     * from other screen types can be told apart.
     */
    private fun analyticsLog(content: String) {
        analyticsEvents.sendButtonEvent(
            buttonName = content,
            screenName = screenName,
            container = screenName,
        )
    }

    private fun transformEventToDialog(
        event: TormeVikButtonViewModel.Event,
    ): DialogDefinition<TormeVikButtonViewModel.Event> {
        // Uses the latest content value at the moment of the tap, not the snapshot taken in
        // handleEvent.
        return dialogBuilder.buildDialog(event, content.value)
    }

    private fun createOutput(
        uiState: TormeVikState,
        content: TormeVikHomeCmsContent,
        askingForMandate: Boolean,
    ): TormeVikButtonViewModel.Output {
        // A null isPaused gives a null pauseState, so nothing about pausing is shown. Only true or
        // false selects Paused or Running, and only Running carries the description text.
        val pauseConfig = uiState.isPaused?.let {
            if (it) {
                TormeVikButtonViewModel.PauseState.Paused(
                    title = content.title,
                    title2 = content.title2,
                    surcharge = content.surcharge,
                )
            } else {
                TormeVikButtonViewModel.PauseState.Running(
                    title = content.title,
                    title2 = content.title2,
                    surcharge = content.surcharge,
                    description = content.descriptionText,
                )
            }
        }
        // Each mode offers buttons for the two other modes only. For example, SMART gets stop and
        // direct labels, never a smart one.
        val buttons = when (uiState.mode) {
            TormeVikState.Mode.SMART -> TormeVikButtonViewModel.ButtonState.Smart(
                stopLabel = content.stopCharging,
                directLabel = content.directCharging,
                pauseState = pauseConfig,
            )
            TormeVikState.Mode.DIRECT -> TormeVikButtonViewModel.ButtonState.Direct(
                smartLabel = content.tormeVik,
                stopLabel = content.stopCharging,
                pauseState = pauseConfig,
            )
            TormeVikState.Mode.STOP -> TormeVikButtonViewModel.ButtonState.Stop(
                smartLabel = content.tormeVik,
                directLabel = content.directCharging,
                pauseState = pauseConfig,
            )
        }

        // A footer is shown only while charging in SMART or DIRECT mode. In STOP mode any footer
        // from the state is dropped.
        val footerMessage = when (uiState.mode) {
            // Only runs of plain spaces are collapsed, so "Ends  at   18:00" becomes "Ends at
            // 18:00". Tabs and newlines are kept.
            TormeVikState.Mode.SMART, TormeVikState.Mode.DIRECT -> {
                // Collapse runs of spaces into a single space
                uiState.footerMessage?.replace(" +".toRegex(), " ")
            }

            TormeVikState.Mode.STOP -> {
                null
            }
        }

        // The mode label reuses the same content strings as the buttons, so the current mode reads
        // the same as the button that selects it.
        val title = when (uiState.mode) {
            TormeVikState.Mode.SMART -> content.tormeVik
            TormeVikState.Mode.DIRECT -> content.directCharging
            TormeVikState.Mode.STOP -> content.stopCharging
        }

        return TormeVikButtonViewModel.Output(
            mode = title,
            footerMessage = footerMessage,
            buttons = buttons,
            askingForMandate = askingForMandate,
        )
    }
}
