/*
 * Holds the values of a TeldaDor configuration request as one kotlinx-serializable data class: a
 * setpoint, onboarding state, presettings, a schedule and a holiday period with its temperature.
 */
package com.seldavan.enecoapp.shared.common.domain.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a request can be built with any subset of
 * fields set.
 */
@Serializable
public data class TeldaDorConfigurationRequest (

    val setpointValue: DecimalAmount? = null,

    val onboardingPhaseFinished: Int? = null,

    val setpointValuePreSettingId: Int? = null,

    val preSettings: List<TeldaDorConfigurationPreSetting>? = null,

    val schedule: List<TeldaDorSchedule>? = null,

    val holidayStartDate: String? = null,

    val holidayEndDate: String? = null,

    val holidayTemperature: DecimalAmount? = null
)
