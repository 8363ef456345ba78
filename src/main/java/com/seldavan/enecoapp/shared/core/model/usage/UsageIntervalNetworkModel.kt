/*
 * Mirrors the usage intervals for serialization, with each constant read and written under its
 * capitalized name, such as "Hour" for HOUR.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UsageIntervalNetworkModel {
    @SerialName("Hour")
    HOUR,

    @SerialName("Day")
    DAY,

    @SerialName("Week")
    WEEK,

    @SerialName("Month")
    MONTH,

    @SerialName("Year")
    YEAR
}
