/*
 * Serializable network periods; SerialName gives each constant its JSON string, for example
 * WITHOUTPERIOD becomes withoutPeriod.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PeriodEnumNetworkModel {
    @SerialName("day")
DAY,

    @SerialName("week")
WEEK,

    @SerialName("month")
MONTH,

    @SerialName("withoutPeriod")
WITHOUTPERIOD
}
