/*
 * A serializable counter reading to submit: counter id, decimal value and raw type string.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CounterTypeEnum
import kotlinx.serialization.Serializable

@Serializable
data class SubmitCounter(
    val counterIdentification: Long,
    val decimalValue: DecimalAmount,
    val counterType: String,
) {
    /**
     * Computed on each access and, having no backing field, left out of serialization.
     */
    val counterTypeEnum: CounterTypeEnum get() = CounterTypeEnum.create(counterType)
}
