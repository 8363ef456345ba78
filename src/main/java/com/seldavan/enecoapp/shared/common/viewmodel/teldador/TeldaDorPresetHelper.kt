/*
 * Works out which thermostat preset is active now and which one comes next from a weekly schedule,
 * then turns that into a styled label. getPresetLabelValues reads the clock in the meter
 * connection time zone and finds today's and tomorrow's schedule entries. It picks the last of
 * today's settings that has already started. It then looks through the rest of today, or through
 * tomorrow when today's last slot is active, for the first slot whose preset differs from the
 * configuration's set-point preset. getPresetsLabel takes that PresetLabel together with the
 * configuration and builds either a manual-override text or a "now <preset>." text, followed by an
 * optional next-preset part.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.manualOverride
import com.seldavan.enecoapp.shared.common.localization.nextPreset
import com.seldavan.enecoapp.shared.common.localization.now
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed

class TeldaDorPresetHelper {
    /**
     * Every field is null when today has no slot that has started yet. nextSchedule holds today's
     * slots after the active one, or tomorrow's whole list when the active slot is today's last.
     */
    data class PresetLabel(
        val currentPresetId: Int?,
        val nextPresetId: Int?,
        val nextPresetStartTime: Time?,
        val nextSchedule: List<TeldaDorSchedule.Item>?
    )

    companion object {
        fun getPresetLabelValues(configuration: TeldaDorConfiguration): PresetLabel {
            // Day of week and time comparisons below all use the meter's zone, not the device
            // zone, so "today" and "now" follow the meter location.
            val localTime = Clock.System.now().toLocalDateTime(meterConnectionTimeZone)
            val nextDayOfWeek = localTime.date.plus(1, DateTimeUnit.DAY).dayOfWeek

            val today = configuration.schedule.find { it.dayOfWeek == localTime.dayOfWeek }

            // Settings without a start time are dropped and the rest are sorted by start time, so
            // the lastOrNull below returns the most recent slot that has started.
            val todaysSettings = today?.temperatureSettings?.filter { it.startTime != null }?.sortedBy {
                it.startTime
            }

            // lastOrNull yields null when no setting started before the current time,
            // e.g. early in the morning before today's first slot.
            val getLastTemperatureSetting = todaysSettings?.lastOrNull {
                it.startTime?.let { startTime ->
                    val currentTime = TimeFormatter.time.formatTime(localTime)
                    // Only a comparison result of exactly 1 counts. A slot that starts at the same
                    // formatted time as now is therefore not yet active, and if the current time
                    // fails toTime the check is false.
                    currentTime.toTime()?.compareTo(startTime) == 1
                } ?: false
            }

            val tomorrow = configuration.schedule.find { it.dayOfWeek == nextDayOfWeek }

            // This preset id counts as the default: slots that use it are skipped when searching
            // for the next preset.
            val defaultTemperatureSettingPreSettingId =
                configuration.setPointValuePreSettingId

            // Tomorrow's settings, sorted by start time. Unlike today's list, entries with a null
            // start time are kept, and they sort first.
            val copiedTodaysList = tomorrow?.temperatureSettings?.sortedBy { it.startTime }
            val copiedTodaysListIndex = getLastTemperatureSetting?.let { lastTemperatureSetting ->
                todaysSettings?.indexOf(lastTemperatureSetting)
            }

            // Example: today has slots at 07:00, 09:00 and 18:00. At 10:00 the index is 1, so
            // indexes is [18:00]. At 19:00 the index is 2, which equals size - 1, so tomorrow's
            // list is used. Before 07:00 the index is null, and so is indexes.
            val indexes = if (todaysSettings != null && copiedTodaysListIndex != null) {
                if (todaysSettings.size - 1 == copiedTodaysListIndex) {
                    copiedTodaysList
                } else {
                    todaysSettings.subList(copiedTodaysListIndex + 1, todaysSettings.size)
                }
            } else {
                null
            }

            // If every remaining slot uses the default preset, or indexes is null, the search
            // falls back to tomorrow. Example: at 10:00 with only a default 18:00 slot left, the
            // next preset is tomorrow's first non-default slot.
            val todaysNextPresetSetting =
                indexes?.firstOrNull { it.preSettingId != defaultTemperatureSettingPreSettingId } ?: copiedTodaysList?.firstOrNull {
                    it.preSettingId != defaultTemperatureSettingPreSettingId
                }

            return PresetLabel(
                currentPresetId = getLastTemperatureSetting?.preSettingId,
                nextPresetId = todaysNextPresetSetting?.preSettingId,
                nextPresetStartTime = todaysNextPresetSetting?.startTime,
                nextSchedule = indexes
            )
        }
    }
}


/**
 * The receiver may be null; then only the current or manual-override part is produced.
 */
fun TeldaDorPresetHelper.PresetLabel?.getPresetsLabel(
    configuration: TeldaDorConfiguration,
    textColor: SharedColor
): AttributedText {
    // The current preset is taken from the configuration's set-point id, not from
    // PresetLabel.currentPresetId.
    val currentPreset =
        configuration.preSettings.firstOrNull { it.id == configuration.setPointValuePreSettingId }
    // With a null receiver or an unknown next preset id this is null, and the next-preset part
    // below is then left out.
    val nextPreset =
        configuration.preSettings.firstOrNull { it.id == this?.nextPresetId }
    val nextPresetStartTime = this?.nextPresetStartTime

    // The next-preset part is only built when both the next preset and its start time are known.
    val nextPresetText = if (nextPreset == null || nextPresetStartTime == null) AttributedText.Text("") else AttributedText.Composition(
        AttributedText.Text(" "),
        Localization.teldador.thermostat.control.presetLabel.nextPreset(nextPresetStartTime.toString()
        ).attributed(
            FontToken.BODY_L_DEFAULT.textFont, textColor
        ),
        AttributedText.Text(" "),
        (nextPreset?.description + ".").attributed(
            FontToken.BODY_L_STRONG.textFont,
            textColor
        )
    )

    // The manual-override text is also shown when the set-point id matches none of the
    // configuration's presets.
    return if (configuration.manualOverride || currentPreset == null) {
        // Manual override
        AttributedText.Composition(
            Localization.teldador.thermostat.control.presetLabel.manualOverride().attributed(
                FontToken.BODY_L_DEFAULT.textFont, textColor
            ),
            nextPresetText
        )
    } else {
        // Current preset, followed by the next one
        AttributedText.Composition(
            (Localization.general.now()
                .replaceFirstChar { it.uppercase() } + " ").attributed(
                FontToken.BODY_L_DEFAULT.textFont, textColor
            ),
            (currentPreset.description + ".").attributed(
                FontToken.BODY_L_STRONG.textFont, textColor
            ),
            nextPresetText
        )
    }
}
