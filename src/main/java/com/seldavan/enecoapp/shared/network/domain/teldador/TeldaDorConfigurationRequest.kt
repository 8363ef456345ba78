/*
 * Serializable request body with optional configuration fields for a setpoint, onboarding,
 * presets, schedule and holiday period; every field defaults to null, so callers set only what
 * they send.
 */
package com.seldavan.enecoapp.shared.network.domain.teldador

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Holiday dates are plain strings, so their format is not checked here.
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
