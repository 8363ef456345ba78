/*
 * A serializable counter value for submission, whose type is kept as a raw string.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount

import kotlinx.serialization.Serializable

@Serializable
data class SubmitCounter(
    val counterIdentification: Long,
    val decimalValue: DecimalAmount,
    val counterType: String
) {
    /**
     * Recomputed from the raw string on every access and, having no backing field, not serialized.
     */
    val counterTypeEnum: CounterTypeEnum get() = CounterTypeEnum.create(counterType)
}
