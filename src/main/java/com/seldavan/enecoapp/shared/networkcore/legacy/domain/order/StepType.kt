/*
 * Lists the kinds of order steps, mapping their camelCase wire names to enum constants for kotlinx
 * serialization.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StepType {
    @SerialName("start") START,
    @SerialName("contract") CONTRACT,
    @SerialName("advancePayment") ADVANCE_PAYMENT,
    /**
     * Automatic and manual meter readings are separate wire values, so each needs its own
     * constant.
     */
    @SerialName("meterReadingAutomatic") METER_READING_AUTOMATIC,
    @SerialName("meterReadingManual") METER_READING_MANUAL,
    @SerialName("refund") REFUND,
    @SerialName("delivery") DELIVERY,
    /**
     * Without a SerialName this encodes as "UNKNOWN"; it is OrderStatusStep's default for a
     * missing type.
     */
    UNKNOWN
}
