/*
 * Lists the seven weekdays for serialization, sent as capitalised text such as Monday.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DayOfWeekNetworkModel {
    /**
     * SerialName sets only the serialized text; valueOf still matches the constant name.
     */
    @SerialName("Monday")
    MONDAY,

    @SerialName("Tuesday")
    TUESDAY,

    @SerialName("Wednesday")
    WEDNESDAY,

    @SerialName("Thursday")
    THURSDAY,

    @SerialName("Friday")
    FRIDAY,

    @SerialName("Saturday")
    SATURDAY,

    @SerialName("Sunday")
    SUNDAY,
}
