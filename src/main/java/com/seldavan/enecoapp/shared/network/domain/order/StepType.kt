/*
 * Names what an order step concerns, from start and contract through payments, meter readings,
 * refund and delivery, each with a camelCase serial name.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StepType {
    @SerialName(value = "start")
    START,

    @SerialName(value = "contract")
    CONTRACT,

    @SerialName(value = "advancePayment")
    ADVANCE_PAYMENT,

    @SerialName(value = "meterReadingAutomatic")
    METER_READING_AUTOMATIC,

    @SerialName(value = "meterReadingManual")
    METER_READING_MANUAL,

    @SerialName(value = "refund")
    REFUND,

    @SerialName(value = "delivery")
    DELIVERY,

    /**
     * UNKNOWN keeps its constant name as its serial name and is the default type of
     * OrderStatusStep.
     */
    UNKNOWN;
}
