package com.seldavan.enecoapp.shared.network.domain.teldador

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields absent from the payload take the defaults declared below.
 */
@Serializable
data class TeldaDorConfiguration(
    val id: Int? = null,
    val customerId: Int? = null,
    val accountId: Int? = null,

    val isActive: Boolean = false,
    val smartHeatType: String? = null,

    /**
     * Is the weekly schedule temperature setting active?
     */
    val programEnabled: Boolean = false,
    /**
     * Does the current temperature have a manual override?
     */
    val manualOverride: Boolean = false,

    // current temperature of the room
    val roomTemperature: DecimalAmount? = null,
    // target temperature for the room
    val setpointValue: DecimalAmount? = null,

    val flameStatus: Boolean? = false,

    // During a holiday, the system is in `holidayTemperature` for the given interval.
    val holidayTemperature: DecimalAmount? = null,
    @SerialName("holidayStartDate")
    val holidayStartDateString: String? = null,
    @SerialName("holidayEndDate")
    val holidayEndDateString: String? = null,

    val onboardingPhaseFinished: Int? = null,

    val setPointValuePreSettingId: Int? = null,
    val preSettings: List<TeldaDorConfigurationPreSetting> = emptyList(),
    val errors: List<TeldaDorConfigurationError> = emptyList(),

    /**
     * The weekly schedule of the smart heating temperature.
     * @see TeldaDorSchedule
     */
    val schedule: List<TeldaDorSchedule> =  emptyList()
) {
    /**
     * Returns the first preset with a matching id, or null when none matches.
     */
    fun getPreset(id: Int?) = preSettings.find { it.id == id }

    /**
     * Parsed again on every read, so a string that is not an ISO-8601 instant throws here instead
     * of during deserialization.
     */
    val holidayEndDate
        get() = holidayEndDateString?.run(Instant::parse)

    val holidayStartDate
        get() = holidayStartDateString?.run(Instant::parse)

    /**
     * The holiday mode is active if the current time is between (inclusive) [holidayStartDate] and [holidayEndDate],
     * and if [holidayTemperature] is not null.
     */
    fun isHolidayModeActive(): Boolean {
        // A missing start or end date means holiday mode is off, even if a holiday temperature is
        // set.
        val startDate = holidayStartDate ?: return false
        val endDate = holidayEndDate ?: return false

        return when {
            // Both bounds are inclusive. The clock is read once per comparison, so each check may
            // see a slightly different time.
            holidayTemperature == null -> false
            else -> startDate <= Instant.now() && endDate >= Instant.now()
        }
    }

    /**
     * Checks if the onboarding phase is at `phase`, or beyond.
     */
    fun isOnboardingPhaseFinished(phase: Int): Boolean =
        (onboardingPhaseFinished ?: 0) >= phase

    /**
     * Compare this constant with isOnboardingPhaseFinished. With onboardingPhaseFinished = 2 and
     * CURRENT_PHASE = 3, the check returns false. A null phase counts as 0.
     */
    companion object {
        /**
         * The current onboarding phase in the app.
         */
        const val CURRENT_PHASE = 3
    }
}
