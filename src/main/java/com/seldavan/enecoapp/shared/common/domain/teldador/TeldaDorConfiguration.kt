/*
 * Holds one heating configuration decoded from JSON, covering temperatures, a holiday window,
 * presets, errors and a schedule. The holiday dates stay as raw strings and are parsed into
 * instants each time they are read. Holiday mode, preset lookup and onboarding progress are all
 * derived from these fields and nothing is cached.
 */
package com.seldavan.enecoapp.shared.common.domain.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationError
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import java.time.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that omits a field still decodes, and java.io.Serializable
 * lets instances go through Java serialization too.
 */
@Serializable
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
    @SerialName("holidayStartDate")
    val holidayStartDateString: String? = null,
    @SerialName("holidayEndDate")
    val holidayEndDateString: String? = null,
    val onboardingPhaseFinished: Int? = null,
    val setPointValuePreSettingId: Int? = null,
    val preSettings: List<TeldaDorConfigurationPreSetting> = listOf(),
    val errors: List<TeldaDorConfigurationError> = listOf(),
    val schedule: List<TeldaDorSchedule> = listOf(),
) : java.io.Serializable {
    companion object {
        const val CURRENT_PHASE = 3
    }

    /**
     * Instant.parse throws when the string is not a valid ISO-8601 instant.
     */
    val holidayEndDate: Instant?
        get() = holidayEndDateString?.let { Instant.parse(it) }

    val holidayStartDate: Instant?
        get() = holidayStartDateString?.let { Instant.parse(it) }

    fun isHolidayModeActive(): Boolean {
        val startDate = this.holidayStartDate ?: return false
        val endDate = this.holidayEndDate ?: return false
        // Holiday mode needs both dates and a holiday temperature, and a missing one means false.
        if (holidayTemperature == null) {
            return false
        }
        val currentDate = Clock.systemUTC().instant().toKotlinInstant()
        // Both ends are inclusive, so a current time equal to the start or end date counts as
        // active.
        return startDate <= currentDate && endDate >= currentDate
    }

    fun getPreset(presetId: Int?): TeldaDorConfigurationPreSetting? {
        // When presetId is null, this matches a preset whose id is null, and with duplicate ids
        // the first one wins.
        return preSettings.firstOrNull { it.id == presetId }
    }

    fun isOnboardingPhaseFinished(onboardingPhase: Int): Boolean {
        // A null value counts as 0, so asking for phase 1 gives false, while a stored 3 satisfies
        // a request for 2.
        return (onboardingPhaseFinished ?: 0) >= onboardingPhase
    }
}
