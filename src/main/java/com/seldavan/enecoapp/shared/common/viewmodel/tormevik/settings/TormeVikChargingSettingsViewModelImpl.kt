/*
 * Drives a screen where two linked sliders set a boost (DIRECT) and a smart (SMART) target state
 * of charge for a loaded charging schedule, and a button saves them. The output stream merges
 * three sources into one Output: the refreshable schedule stream, the CMS text content, and the
 * local State. handleEvent is the only writer of that State. Slider events store unsaved edits
 * there, and Save merges those edits into the loaded schedule through createScheduleList. Save
 * then sends the result with the put use case and records the loading flag and any save error back
 * in State, which flows straight into the next output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings

import com.seldavan.enecoapp.shared.common.ui.design.token.value

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeMode
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikSettingsCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikScheduleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.PutSmartChargeScheduleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * Built by Koin as a factory, so each injection gets its own instance with its own local State and
 * its own schedule stream. componentStyleProvider is public, while the other providers and use
 * cases are private.
 */
@Factory
internal class TormeVikChargingSettingsViewModelImpl(
    private val getTormeVikScheduleUseCase: GetTormeVikScheduleUseCase,
    private val putSmartChargeScheduleUseCase: PutSmartChargeScheduleUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    val componentStyleProvider: ComponentStyleProvider,
    private val inlineMessageStyleProvider: InlineMessageStyleProvider
) : TormeVikChargingSettingsViewModel() {

    /**
     * Text for every label, title and error message. It is read in two ways: as a stream inside
     * combine, and directly through content.value in the error builders.
     */
    private val content = getContentForLabelsAsStateUseCase.execute(TormeVikSettingsCmsContent, viewModelScope)

    /**
     * Schedule stream whose container exposes isLoading and actualOrStaleData. Both output and the
     * Save branch of handleEvent read it, so Save always works from the same data the sliders
     * show.
     */
    private val refreshableChargeScheduleUseCase = createRefreshableUseCaseFlow {
        getTormeVikScheduleUseCase.execute()
    }

    /**
     * Local screen state. A null modified value means the user has not touched that slider, so the
     * stored schedule value applies. isLoading switches the save button to LOADING. putError, when
     * set, is the only entry in Output.Default messages.
     */
    data class State(
        val modifiedSmartValue: Int? = null,
        val modifiedDirectValue: Int? = null,
        val isLoading: Boolean = false,
        val putError: InlineMessageDefinition<Event>? = null
    )

    /**
     * Internal rather than private, so code in the same module can read or set it. Every
     * handleEvent branch changes it through update.
     */
    internal val state = MutableStateFlow(State())

    /**
     * Re-emits whenever the schedule, the text content or the local state changes;
     * distinctUntilChanged skips equal outputs so the view does not redraw for no change. Stale
     * data counts, so a refresh keeps showing the last known schedule instead of the loading
     * skeleton.
     */
    override val output: FlowAdapter<Output> = combine(
        refreshableChargeScheduleUseCase,
        content,
        state
    ) { scheduleContainer, content, localState ->
        val navigationBar = NavigationBarDefinition<Event>(
            title = content.pageTitle,
            showBackAction = true,
            onCloseClicked = Event.Close,
        )
        /**
         * Only the first schedule in the list drives the sliders. An empty list gives null here,
         * so it is treated the same as no data and falls through to the loading or error branch.
         */
        val schedule = scheduleContainer.actualOrStaleData?.firstOrNull()
        if (schedule != null) {
            // A value the user has moved the slider to wins over the stored schedule, so edits
            // survive re-emissions of the data stream. A missing DIRECT target starts the boost
            // slider at 0; a missing SMART target defaults to one above the boost value.
            val directValue = localState.modifiedDirectValue ?: schedule.chargeModeSettings
                .firstOrNull { it.chargeMode == TormeVikChargeModeType.DIRECT }?.targetStateOfCharge ?: 0
            val smartValue = localState.modifiedSmartValue ?: schedule.chargeModeSettings
                .firstOrNull { it.chargeMode == TormeVikChargeModeType.SMART }?.targetStateOfCharge ?: (directValue + 1)
            // The sliders bound each other: boost runs 0 to smartValue - 1 and smart runs
            // directValue + 1 to 100, so boost always stays below smart. Each slider's event
            // carries the other slider's current value.
            Output.Default(
                navigationBarProperties = navigationBar,
                messages = listOfNotNull(localState.putError),
                headerText = content.pageHeader,
                directChargingHeaderText = content.directChargingHeader,
                directChargingBodyText = content.directChargingBody,
                limitationsHeaderText = content.limitationsHeader,
                limitationsBodyText = content.limitationsBody,
                boostSliderDefinition = Loadable.data(
                    SliderDefinition<Event>(
                        title = content.boostSliderTitle,
                        modifyMinimumSlider = true,
                        value = directValue,
                        minimum = 0,
                        maximum = smartValue - 1,
                        onValueDidChanged = { Event.BoostSliderValueChanged(it, smartValue) }
                    )
                ),
                smartSliderDefinition = Loadable.data(
                    SliderDefinition<Event>(
                        title = content.smartSliderTitle,
                        modifyMinimumSlider = false,
                        value = smartValue,
                        minimum = directValue + 1,
                        maximum = 100,
                        onValueDidChanged = { Event.SmartSliderValueChanged(directValue, it) }
                    )
                ),
                footer = content.pageFooter,
                button = Loadable.data(
                    ButtonDefinition(
                        text = content.buttonText,
                        state = if (localState.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                        onClick = Event.Save
                    )
                ),
            )
        } else if (scheduleContainer.isLoading) {
            // Placeholder shown while the first load is running and no stale data exists. The
            // sliders have no callback, so they cannot emit events, and the button is DISABLED.
            // messages is not passed, so a pending putError is not shown in this state.
            Output.Default(
                navigationBarProperties = navigationBar,
                headerText = content.pageHeader,
                directChargingHeaderText = content.directChargingHeader,
                directChargingBodyText = content.directChargingBody,
                limitationsHeaderText = content.limitationsHeader,
                limitationsBodyText = content.limitationsBody,
                boostSliderDefinition = Loadable.loading(
                    SliderDefinition<Event>(content.boostSliderTitle, true, 0, 0, 100, onValueDidChanged = null)
                ),
                smartSliderDefinition = Loadable.loading(
                    SliderDefinition<Event>(content.smartSliderTitle, false, 100, 0, 100, onValueDidChanged = null)
                ),
                footer = content.pageFooter,
                button = Loadable.loading(ButtonDefinition<Event>(text = content.buttonText, state = ComponentState.DISABLED)),
            )
        } else {
            // Reached only when there is no schedule data and no load is running. The error
            // message reads its text from content.value at build time, not from the combined
            // content parameter. The retry button sends Event.Retry.
            Output.Error(
                messages = loadScheduleError(),
                navigationBarProperties = navigationBar,
                button = Loadable.data(
                    ButtonDefinition(text = content.buttonRetryText, state = ComponentState.ACTIVE, onClick = Event.Retry)
                ),
            )
        }
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Builds the list sent on save. Each schedule in the input keeps its other fields but gets the
     * same charge mode settings, which are derived from the first schedule plus any local edits.
     */
    private fun createScheduleList(
        state: State,
        schedule: List<TormeVikSchedule>
    ): List<TormeVikSchedule> {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one schedule.
        val firstSchedule = schedule.first()
        val boostChargingPercentage = state.modifiedDirectValue ?: firstSchedule.chargeModeSettings
            .find { it.chargeMode == TormeVikChargeModeType.DIRECT }?.targetStateOfCharge ?: 0
        // With no SMART entry and no edit, the smart target is one above the boost target, e.g. a
        // loaded DIRECT 40 with no SMART entry yields SMART 41.
        val tormeVikPercentage = state.modifiedSmartValue ?: firstSchedule.chargeModeSettings
            .find { it.chargeMode == TormeVikChargeModeType.SMART }?.targetStateOfCharge ?: (boostChargingPercentage + 1)

        // The direct (boost) mode is only sent when a positive target is set
        val modeSettings = listOfNotNull(
            TormeVikChargeMode(boostChargingPercentage, TormeVikChargeModeType.DIRECT)
                .takeIf { boostChargingPercentage > 0 },
            TormeVikChargeMode(tormeVikPercentage, TormeVikChargeModeType.SMART)
        )
        // Example: with no edits and a loaded SMART 80 with DIRECT 0, the boost percentage is 0,
        // so DIRECT is left out and every schedule is sent with only SMART 80.
        return schedule.map { it.copy(chargeModeSettings = modeSettings) }
    }

    /**
     * Builds the inline error shown in place of the sliders when loading fails. It uses the load
     * error title and text from the current content value.
     */
    private fun loadScheduleError(): InlineMessageDefinition<Event> {
        val content = content.value

        return InlineMessageDefinition(
            icon = Images.INLINE_MESSAGE_ERROR_ICON,
            title = content.errorLoadTitle.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
            alternativeMessage = MarkdownTextDefinition(
                text = content.errorLoadText,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            style = InlineMessageToken.ERROR.style
        )
    }

    /**
     * Same shape as the load error but with the save texts. It is set as putError by every failing
     * save path in handleEvent.
     */
    internal fun putScheduleError(): InlineMessageDefinition<Event> {
        return InlineMessageDefinition(
            title = content.value.errorSaveTitle.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
            alternativeMessage = MarkdownTextDefinition(
                text = content.value.errorSaveText,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            icon = Images.INLINE_MESSAGE_ERROR_ICON,
            style = InlineMessageToken.ERROR.style
        )
    }

    /**
     * A getter, so a new Style is built from the tokens and providers each time it is read. The
     * button padding mixes a plain token value with a spacing looked up through appStyling.
     */
    override val style: Style
        get() {
            return Style(
                backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
                padding = Padding(SpacingToken.X_5),
                headerTextBottomSpacing = SpacingToken.X_4.value,
                footerTextBottomSpacing = SpacingToken.X_4.value,
                directChargingHeaderTextBottomSpacing = SpacingToken.X_2.value,
                directChargingBodyTextBottomSpacing = SpacingToken.X_4.value,
                boostSliderBottomSpacing = SpacingToken.X_2.value,
                limitationsHeaderTextBottomSpacing = SpacingToken.X_2.value,
                smartSliderBottomSpacing = SpacingToken.X_4.value,
                footerTopSpacing = SpacingToken.NONE.value,
                headerTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                directChargingHeaderTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                directChargingBodyTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                limitationsHeaderTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                limitationsBodyTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                footerTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                sliderStyle = componentStyleProvider.sliderStyle,
                buttonStyle = componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG),
                buttonBarTopDivider = DividerToken.LOW_EMPHASIS.style,
                buttonBarBackgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                buttonPadding = Padding.symmetrical(
                    SpacingToken.X_5.value,
                    appStyling.spacingProvider.spacing(SpacingToken.X_6)
                ),
                errorStyle = inlineMessageStyleProvider.inlineMessageStyle(InlineMessageToken.ERROR),
                inlineMessageBottomPadding = SpacingToken.X_4.value
            )
        }

    /**
     * Screen identity for analytics. It is rebuilt on each read from the smart charging charge
     * settings screen name.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(Analytics.Screen.SMART_CHARGING_CHARGE_SETTINGS.screenName)

    /**
     * Every branch returns null except Close. The Save branch suspends the caller until the put
     * flow completes or fails.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? {
        when (event) {
            is Event.BoostSliderValueChanged -> {
                // The smart target never drops below the boost target
                state.update {
                    // Example: the boost slider is moved to 30 while smart is 60, giving smart 60
                    // and boost 30. An event with boost 70 and smart 60 lifts smart to 70.
                    it.copy(
                        modifiedSmartValue = maxOf(event.smartValue, event.boostValue),
                        modifiedDirectValue = event.boostValue
                    )
                }
            }

            is Event.SmartSliderValueChanged -> {
                // The boost target stays below the smart target, which is at least 1
                state.update {
                    // Example: the smart slider is moved to 35 while boost is 40. Smart becomes 35
                    // and boost becomes min(34, 40) = 34, so boost stays below smart.
                    it.copy(
                        modifiedSmartValue = maxOf(event.smartValue, 1),
                        modifiedDirectValue = minOf(event.smartValue - 1, event.boostValue)
                    )
                }
            }

            // Save cannot run before data exists. The first() call below suspends until the
            // schedule stream emits a container with actual or stale data.
            Event.Save -> {
                val content = refreshableChargeScheduleUseCase.filter { it.actualOrStaleData != null }
                    .first()
                    .actualOrStaleData

                // On this path the save error is shown, the spinner is cleared, and no action is
                // returned.
                if (content == null) {
                    state.update {
                        it.copy(
                            putError = putScheduleError(),
                            isLoading = false
                        )
                    }
                    return null
                }

                // Set before building and sending, so the button shows LOADING for the whole
                // request.
                state.update { it.copy(isLoading = true) }

                // Reads state.value after the loading flag is set, so the save uses the most
                // recent slider edits.
                val newContent = createScheduleList(state.value, content)

                // Errors thrown by the save flow leave the local edits in place and set putError.
                putSmartChargeScheduleUseCase.execute(newContent)
                    .catch { state.update { it.copy(putError = putScheduleError(), isLoading = false) } }
                    .collectLatest { result ->
                        state.update {
                            // On a failed result the edits stay and putError is set.
                            if (result.isSuccess) {
                                // Clearing the edits makes the sliders fall back to whatever
                                // values the schedule stream next provides.
                                it.copy(
                                    modifiedSmartValue = null,
                                    modifiedDirectValue = null,
                                    putError = null,
                                    isLoading = false
                                )
                            } else it.copy(putError = putScheduleError(), isLoading = false)
                        }
                    }
            }

            // Retry produces no Action. It only calls refresh, and the output then changes through
            // the schedule stream.
            Event.Retry -> refresh()
            // Close is the only event that hands an Action back to the caller.
            Event.Close -> return ActionHandler.EventResult.Action(Action.Close)
        }
        return null
    }
}
