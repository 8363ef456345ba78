/*
 * Holds the optional settings of a configuration request as a kotlinx-serializable data class;
 * every field defaults to null, so a caller sets only the values it needs.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * The holiday dates are plain strings with no format check here, so the caller must supply
 * whatever form the receiver expects.
 */
@Serializable
data class TeldaDorConfigurationRequest(
    val setpointValue: DecimalAmount? = null,
    val onboardingPhaseFinished: Int? = null,
    val setpointValuePreSettingId: Int? = null,
    val preSettings: List<TeldaDorConfigurationPreSetting>? = null,
    val schedule: List<TeldaDorSchedule>? = null,
    val holidayStartDate: String? = null,
    val holidayEndDate: String? = null,
    val holidayTemperature: DecimalAmount? = null
)
