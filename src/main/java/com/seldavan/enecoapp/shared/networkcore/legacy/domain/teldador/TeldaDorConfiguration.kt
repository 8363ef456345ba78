/*
 * Holds a thermostat configuration decoded from serialized data, keeping holiday dates as raw
 * strings that are parsed to Instants on each read; the holiday mode and onboarding checks derive
 * from these fields.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.io.Serializable

@kotlinx.serialization.Serializable
data class TeldaDorConfiguration(
    val id: Int? = null,
    val customerId: Int? = null,
    val accountId: Int? = null,
    val isActive: Boolean = false,
    val smartHeatType: String? = null,
    val programEnabled: Boolean = false,
    val manualOverride: Boolean = false,
    val roomTemperature: DecimalAmount? = null,
    val setpointValue: DecimalAmount? = null,
    val flameStatus: Boolean? = false,
    val holidayTemperature: DecimalAmount? = null,
    @kotlinx.serialization.SerialName("holidayStartDate")
    val holidayStartDateString: String? = null,
    @kotlinx.serialization.SerialName("holidayEndDate")
    val holidayEndDateString: String? = null,
    val onboardingPhaseFinished: Int? = null,
    val setPointValuePreSettingId: Int? = null,
    val preSettings: List<TeldaDorConfigurationPreSetting> = emptyList(),
    val errors: List<TeldaDorConfigurationError> = emptyList(),
    val schedule: List<TeldaDorSchedule> = emptyList()
) : Serializable {

    companion object {
        const val CURRENT_PHASE = 3
    }

    /**
     * Instant.parse throws on text that is not an ISO-8601 instant, and the parse runs again on
     * every access.
     */
    val holidayStartDate: Instant?
        get() = holidayStartDateString?.let { Instant.parse(it) }

    val holidayEndDate: Instant?
        get() = holidayEndDateString?.let { Instant.parse(it) }

    /**
     * Returns the first match in list order, so duplicate ids resolve to the earliest entry.
     */
    fun getPreset(id: Int?): TeldaDorConfigurationPreSetting? {
        return preSettings.firstOrNull { it.id == id }
    }

    /**
     * True only when both dates and a holiday temperature are set and the current time falls
     * between start and end, inclusive.
     */
    val isHolidayModeActive: Boolean
        get() = holidayStartDate?.let { start ->
            holidayEndDate?.let { end ->
                holidayTemperature != null &&
                        Clock.System.now().let { now ->
                            start <= now && end >= now
                        }
            }
        } ?: false

    /**
     * A null phase counts as 0, so null against CURRENT_PHASE 3 gives false.
     */
    fun isOnboardingPhaseFinished(phase: Int): Boolean {
        return (onboardingPhaseFinished?.let { it } ?: 0) >= phase
    }
}
