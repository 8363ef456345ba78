/*
 * Turns the selected account's smart-heating flag, a polled thermostat configuration, the
 * inactive-banner dismissal flag and the currently active preset into one stream of home-screen
 * widget outputs. When smart heating is off the stream emits Empty. Otherwise it combines the
 * other three flows and passes each combination to thermostatWidgetCoroutine, which picks one of
 * the thermostat, inactive-banner or error widget builders below. The active preset is taken from
 * an explicit setpoint preset or from today's schedule; in the schedule case it is re-emitted each
 * time the next schedule item's start time arrives. Widget events either write the dismissal flag
 * into the model data, trigger a configuration refresh, or become navigation actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.accessibilityHint
import com.seldavan.enecoapp.shared.common.localization.accessibilityLabel
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.current
import com.seldavan.enecoapp.shared.common.localization.param
import com.seldavan.enecoapp.shared.common.localization.retry
import com.seldavan.enecoapp.shared.common.localization.set
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BaseWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.TeldaDorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.color
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.attributedTripMultiList
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.core.formatting.next
import com.seldavan.enecoapp.shared.core.formatting.plus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationError
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigStringValue

public class TeldaDorWidgetCommonViewModelImpl public constructor(
    private val model: AppModel,
    private val localFeatureToggleProvider: LocalFeatureToggleProvider,
) : TeldaDorWidgetCommonViewModel() {
    /**
     * Read once at construction, so a later toggle change only takes effect in a new instance.
     */
    private val isPhase3Enabled: Boolean = localFeatureToggleProvider.isLocalFeatureToggleEnabled(LocalFeatureToggle.SMART_HEATING_PHASE_3)

    /**
     * Null model data or a missing account counts as false, and both conditions must hold.
     * distinctUntilChanged stops output's flatMapLatest from tearing down and restarting the
     * combine on every unrelated model data update.
     */
    private val _hasTeldaDor: Flow<Boolean> = model.modelData.dataFlow.map { data ->
        data?.selectedAccount?.hasSmartHeat == true && appConfiguration.hasTeldaDor
    }.distinctUntilChanged()

    /**
     * The preset flow and the output combine both collect this same flow, so each new
     * configuration reaches both.
     */
    private val _teldaDorConfiguration = model.teldaDorModel.pollTeldaDorConfiguration()

    /**
     * Null data counts as not dismissed. The flag is only set to true, by
     * onInactiveWidgetCloseClicked.
     */
    private val _isInactiveWidgetDismissed: Flow<Boolean> = model.modelData.dataFlow.map { data ->
        data?.appData?.isTeldaDorInactiveWidgetDismissed == true
    }.distinctUntilChanged()

    /**
     * flatMapLatest cancels the previous schedule timer whenever a new configuration arrives, so
     * stale delays never emit presets for an old schedule.
     */
    private val _currentPresetId: Flow<Int?> = _teldaDorConfiguration.flatMapLatest { container ->
        with(container.actualOrStaleData) {
            when {
                // With no data, or with the thermostat in manual override, there is no active
                // preset. The state bar then falls back to the UNKNOWN colour family.
                this == null || manualOverride -> flowOf(null)
                // An explicit preset id on the setpoint takes priority over whatever the schedule
                // says.
                setPointValuePreSettingId != null -> flowOf(setPointValuePreSettingId)
                else -> withCurrentScheduleIndex(this@with) { item, scheduleIndex, itemIndex, sortedSchedules ->
                    flow<Int?> {
                        // Emits today's currently running item at once, so the widget has a preset
                        // before the first delay finishes.
                        emit(item.preSettingId)
                        // Never completes on its own; it keeps emitting until a new configuration
                        // cancels it. If the program is disabled or today has no schedule, the
                        // branch yields null.
                        emitNextPreset(scheduleIndex, itemIndex, sortedSchedules)
                    }
                } ?: flowOf(null)
            }
        }
    }

    /**
     * Every combined value goes through thermostatWidgetCoroutine, and the distinctUntilChanged
     * after it drops repeated identical outputs, for example when only the preset timer fires but
     * the widget looks the same.
     */
    override val output: FlowAdapter<TeldaDorWidgetCommonViewModel.Output> = _hasTeldaDor.flatMapLatest {
        when {
            !it -> flowOf(TeldaDorWidgetCommonViewModel.Output.Empty)
            else -> combine(
                flow = _teldaDorConfiguration,
                flow2 = _isInactiveWidgetDismissed,
                flow3 = _currentPresetId,
            ) { configuration, isInactiveWidgetDismissed, currentPresetId ->
                thermostatWidgetCoroutine(configuration, isInactiveWidgetDismissed, currentPresetId)
            }
        }
    }
        .distinctUntilChanged()
        .wrap(viewModelScope)

    /**
     * Both temperatures are required: if either is missing, the error widget is returned instead
     * of a partial thermostat widget.
     */
    internal fun getThermostatWidget(configuration: TeldaDorConfiguration, currentPresetId: Int?): TeldaDorWidgetCommonViewModel.Output {
        val roomTemperature = configuration.roomTemperature
            ?.format()
            ?: return getErrorWidget()

        val targetTemperature = configuration
            .setpointValue
            ?.format()
            ?: return getErrorWidget()

        // Null when the id is not among the configuration's presets. For example, id 5 with
        // presets 1 and 2 gives null, and the state bar uses UNKNOWN.
        val currentPreset = currentPresetId?.let { presetId ->
            configuration.preSettings.firstOrNull { preset ->
                preset.id == presetId
            }
        }

        // The label line appears only in phase 3. Holiday mode replaces the preset label with the
        // holiday text.
        val presetsOrHolidayLabel: AttributedText? = when {
            !isPhase3Enabled -> null
            configuration.isHolidayModeActive -> {
                // Holiday icon, a space, then the holiday template filled with the holiday
                // temperature (empty when missing) and the end date. The end date is converted to
                // a short day-month in the meter connection time zone.
                AttributedText.Composition(
                    AttributedText.Image(Images.HOLIDAY_24),
                    " ".attributed(FontToken.BODY_S_STRONG),
                    attributedTripMultiList(
                        L.teldador.home.widget.thermostat.holiday::text,
                        L.teldador.home.widget.thermostat.holiday.param(),
                        configuration.holidayTemperature?.format().orEmpty(),
                        DateFormatter.dayMonthShort.formatDate(
                            configuration.holidayEndDate!!.toLocalDateTime(meterConnectionTimeZone).date,
                        ),
                        listOf(
                            listOf(
                                AttributedText.Attribute.Font(FontToken.BODY_S_STRONG),
                                AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                            ),
                            listOf(
                                AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT),
                                AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                            ),
                            listOf(
                                AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT),
                                AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                            ),
                        ),
                        listOf(
                            AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT),
                            AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                        ),
                    ),
                )
            }

            else -> {
                // Outside holiday mode the label comes from TeldaDorPresetHelper and is coloured
                // with the resolved primary text colour.
                TeldaDorPresetHelper.getPresetLabelValues(configuration).getPresetsLabel(configuration, appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY))
            }
        }

        // All three builders use the same widget key "teldador_widget_key", whichever state is
        // shown.
        return Output.Widget(
            TeldaDorWidgetDefinition(
                "teldador_widget_key",
                WidgetDefinition.Default.StateBar(
                    when {
                        // Holiday mode overrides the preset colour. Otherwise the colour family of
                        // the current preset is used, resolved through its token, with UNKNOWN
                        // when there is no preset or token.
                        configuration.isHolidayModeActive -> TeldaDorColorToken.ACTION_HOLIDAY_MODE.color
                        else ->
                            appStyling.componentColorProvider.teldaDorColorFamilyProvider
                                .colorFamily(
                                    currentPreset?.colorFamily?.let { TeldaDorColorFamilyToken.token(it) }
                                        ?: TeldaDorColorFamilyToken.UNKNOWN,
                                )
                                .presetColor
                                .primaryColor
                    },
                ),
                presetsOrHolidayLabel,
                when {
                    // The gas flame icon shows only when flameStatus is exactly true; false and
                    // null both hide it.
                    configuration.flameStatus == true -> ImageDefinition(
                        image = Images.IC_PRODUCT_GAS,
                        tint = ColorToken.ICON_PRIMARY.sharedColor,
                    )

                    else -> null
                },
                TeldaDorWidgetDefinition.Section(
                    L.teldador.home.widget.thermostat.current()
                        .attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY),
                    roomTemperature
                        .attributed(FontToken.HEADING_L, ColorToken.TEXT_PRIMARY),
                ),
                TeldaDorWidgetDefinition.Section(
                    L.teldador.home.widget.thermostat.set()
                        .attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY),
                    targetTemperature
                        .attributed(FontToken.BODY_XL_STRONG, ColorToken.TEXT_PRIMARY),
                ),
                L.teldador.home.widget.thermostat.accessibilityLabel(roomTemperature, targetTemperature),
                L.teldador.home.widget.thermostat.accessibilityHint(),
                Event.GoToThermostat,
            ),
        )
    }

    /**
     * Once dismissed the banner collapses to Empty. The close button sends Event.Close, which sets
     * that flag.
     */
    internal fun getThermostatNotActivatedWidget(isDismissed: Boolean): TeldaDorWidgetCommonViewModel.Output {
        return when {
            isDismissed -> Output.Empty
            else -> Output.Widget(
                BannerDefinition(
                    "teldador_widget_key",
                    IconButtonDefinition(
                        icon = Images.CLOSE,
                        onClick = Event.Close,
                    ),
                    Images.TELDADOR_WIDGET_THERMOSTAT,
                    L.teldador.home.widget.inactive.body(),
                    LinkDefinition(
                        text = L.teldador.home.widget.inactive.button(),
                        onClick = Event.ReadMore,
                        icon = Images.LINK_CHEVRON_RIGHT,
                    ),
                ),
            )
        }
    }

    /**
     * A title or message supplied by the configuration error is preferred, falling back to the
     * localized defaults piece by piece. The retry link sends Event.Refresh.
     */
    internal fun getErrorWidget(
        teldaDorConfigurationError: TeldaDorConfigurationError? = null,
    ): TeldaDorWidgetCommonViewModel.Output {
        return Output.Widget(
            WidgetDefinition.Error(
                "teldador_widget_key",
                BaseWidgetDefinition.Error(
                    InlineMessageDefinition(
                        icon = Images.ERROR_24,
                        title = teldaDorConfigurationError?.title?.attributed(FontToken.BODY_M_STRONG)
                            ?: L.teldador.home.widget.error.title().attributed(FontToken.BODY_M_STRONG),
                        message = teldaDorConfigurationError?.message?.attributed(FontToken.BODY_S_DEFAULT)
                            ?: L.teldador.home.widget.error.body().attributed(FontToken.BODY_S_DEFAULT),
                        linkDefinition = LinkDefinition(
                            text = L.teldador.home.widget.error.retry(),
                            onClick = Event.Refresh,
                        ),
                    ),
                ),
            ),
        )
    }

    /**
     * Runs the base refresh first, then asks the model to reload the smart heat configuration,
     * which feeds _teldaDorConfiguration again.
     */
    override fun refresh() {
        super.refresh()
        model.teldaDorModel.refreshSmartHeatConfiguration()
    }

    /**
     * Close and Refresh only cause side effects and return null, meaning no action. ReadMore and
     * GoToThermostat become navigation actions.
     */
    override suspend fun handleEvent(
        event: TeldaDorWidgetCommonViewModel.Event,
    ): ActionHandler.EventResult.Action<TeldaDorWidgetCommonViewModel.Action>? {
        return when (event) {
            Event.Close -> {
                onInactiveWidgetCloseClicked()
                null
            }

            // The landing page URL is read from remote config at click time, not cached.
            Event.ReadMore -> ActionHandler.EventResult.Action(Action.GoToWebsite(remoteConfigStringValue(RemoteConfigKey.TELDADOR_LANDING_PAGE_URL)))
            Event.GoToThermostat -> ActionHandler.EventResult.Action(Action.GoToThermostat)
            Event.Refresh -> {
                refresh()
                null
            }
        }
    }

    // Waits until the next schedule item starts, emits its preset and continues with the item after it.
    internal suspend fun FlowCollector<Int?>.emitNextPreset(
        scheduleIndex: Int,
        itemIndex: Int,
        sortedSchedules: List<TeldaDorSchedule>,
    ) {
        // The item index wraps to 0 after the last item of the schedule, and only that wrap moves
        // on to the next schedule. After the last schedule the walk returns to the first. Example:
        // Mon has 2 items and Wed has 3. From (Mon, 1) the next is (Wed, 0); from (Wed, 2) it is
        // (Mon, 0).
        val nextItemIndex = if (itemIndex == sortedSchedules[scheduleIndex].sortedTemperatureSettings.lastIndex) 0 else itemIndex + 1

        val nextScheduleIndex = when {
            nextItemIndex != 0 -> scheduleIndex
            scheduleIndex == sortedSchedules.lastIndex -> 0
            else -> scheduleIndex + 1
        }

        val schedule = sortedSchedules[nextScheduleIndex]
        val item = schedule.sortedTemperatureSettings[nextItemIndex]

        // Combines the weekday's next date with the item's hour and minute, seconds and
        // nanoseconds zeroed, interpreted in the meter connection time zone. The schedules here
        // come from withCurrentScheduleIndex, which filtered out null weekdays.
        val startDateTime = schedule.dayOfWeek!!.next
            .atTime(item.startTime!!.hour, item.startTime!!.minute, 0, 0)
        val startInstant = startDateTime.toInstant(meterConnectionTimeZone)

        // A start moment that has already passed moves to the same time a week later
        val nextPresetTime = if (startInstant <= Clock.System.now()) {
            startDateTime.plus(DateTimeUnit.DayBased(days = 7)).toInstant(meterConnectionTimeZone)
        } else {
            startInstant
        }

        // A duration that is zero or negative makes delay return at once, so a late start emits
        // immediately.
        delay(nextPresetTime - Clock.System.now())
        emit(item.preSettingId)
        // Continues with the item after the one just emitted, cycling through the whole week for
        // as long as the flow is collected.
        emitNextPreset(nextScheduleIndex, nextItemIndex, sortedSchedules)
    }

    /**
     * Starting from today's current item, finds the next schedule item whose preset differs from
     * ignorePresetId, together with its schedule. Returns null when the program is off, today has
     * no schedule, or no other preset exists.
     */
    private fun nextPreset(
        configuration: TeldaDorConfiguration,
        ignorePresetId: Int?,
    ): Pair<TeldaDorSchedule, TeldaDorSchedule.Item>? {
        return withCurrentScheduleIndex(configuration) { _, scheduleIndex, itemIndex, sortedSchedules ->
            withNextPreset(scheduleIndex, itemIndex, sortedSchedules, ignorePresetId)
        }
    }

    /**
     * Writes a copy of the data with the dismissal flag set. _isInactiveWidgetDismissed then emits
     * true and the banner collapses. If model data is null it stays null and nothing changes.
     */
    private fun onInactiveWidgetCloseClicked() {
        val modelData = model.modelData
        modelData.data = modelData.data?.let { data ->
            data.copy(appData = data.appData.copy(isTeldaDorInactiveWidgetDismissed = true))
        }
    }

    /**
     * Calls scheduleIndices with today's active item, its indices and the sorted schedule list.
     * Returns null when the program is disabled or no schedule matches today's weekday in the
     * meter connection time zone.
     */
    private fun <T> withCurrentScheduleIndex(
        configuration: TeldaDorConfiguration,
        scheduleIndices: (TeldaDorSchedule.Item, Int, Int, List<TeldaDorSchedule>) -> T,
    ): T? {
        // A disabled program means no schedule drives the preset, so callers get null.
        if (!configuration.programEnabled) return null

        val now = Clock.System.now().toLocalDateTime(meterConnectionTimeZone)

        // Schedules without a day of week are removed and the rest are sorted by weekday, and the
        // next-item logic walks them in this order.
        val sortedSchedules = configuration.schedule
            .filter { it.dayOfWeek != null }
            .sortedBy { it.dayOfWeek }
            .toList()

        // The first schedule matching today's weekday wins; any later schedule for the same day is
        // ignored.
        sortedSchedules.forEachIndexed { scheduleIndex, schedule ->
            if (now.dayOfWeek == schedule.dayOfWeek) {
                val sortedItems = schedule.sortedTemperatureSettings
                // Last item of today that has already started, or the first one
                val itemIndex = sortedItems.indexOfLast { item ->
                    val startTime = item.startTime
                    // Items without a start time never count as started. Example: with starts at
                    // 07:00, 09:00 and 22:00, at 08:30 the index is 0 and at 21:00 it is 1. At
                    // 06:00 nothing has started, so -1 becomes 0.
                    startTime != null && now.toTime() >= startTime
                }.takeIf { it != -1 } ?: 0
                // Returns from the whole function from inside forEachIndexed, because
                // forEachIndexed is inline.
                return scheduleIndices(sortedItems[itemIndex], scheduleIndex, itemIndex, sortedSchedules)
            }
        }
        return null
    }

    private fun withNextPreset(
        scheduleIndex: Int,
        itemIndex: Int,
        sortedSchedules: List<TeldaDorSchedule>,
        ignorePresetId: Int?,
    ): Pair<TeldaDorSchedule, TeldaDorSchedule.Item>? {
        // This guard is what lets the recursion below stop. If at least one item carries a
        // different preset, the cyclic walk reaches it. If every item has ignorePresetId, null is
        // returned at once.
        val hasOtherPreset = sortedSchedules
            .flatMap { it.sortedTemperatureSettings }
            .any { it.preSettingId != ignorePresetId }
        if (!hasOtherPreset) return null

        // Same wrap-around stepping as emitNextPreset: next item, next schedule only on wrap, and
        // back to the first schedule after the last.
        val nextItemIndex = if (itemIndex == sortedSchedules[scheduleIndex].sortedTemperatureSettings.lastIndex) 0 else itemIndex + 1

        val nextScheduleIndex = when {
            nextItemIndex != 0 -> scheduleIndex
            scheduleIndex == sortedSchedules.lastIndex -> 0
            else -> scheduleIndex + 1
        }

        val schedule = sortedSchedules[nextScheduleIndex]
        val item = schedule.sortedTemperatureSettings[nextItemIndex]
        // An item with the ignored preset is skipped by stepping on from its position, so runs of
        // the same preset are passed over.
        if (item.preSettingId == ignorePresetId) {
            return withNextPreset(nextScheduleIndex, nextItemIndex, sortedSchedules, ignorePresetId)
        }
        return schedule to item
    }
}
