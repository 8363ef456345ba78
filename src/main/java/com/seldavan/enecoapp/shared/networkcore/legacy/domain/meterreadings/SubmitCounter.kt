/*
 * Serializable counter submission keeping the type as a raw string and mapping it to an enum on
 * demand.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

import kotlinx.serialization.Serializable

@Serializable
data class SubmitCounter(
    val counterIdentification: Long,
    val decimalValue: DecimalAmount,
    val counterType: String
) {
    /**
     * Recomputed on every read, never stored; unknown strings are handled however
     * CounterTypeEnum.create handles them.
     */
    val counterTypeEnum : CounterTypeEnum
        get() = CounterTypeEnum.create(counterType)
}
