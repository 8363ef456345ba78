/*
 * Holds one meter counter reading, read through kotlinx.serialization and also passable as
 * java.io.Serializable. The counterType string is turned into a CounterTypeEnum once, when the
 * object is built. The value property uses decimalValue when it is present and otherwise falls
 * back to the double read from the "value" key.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.DenotationTypeEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CounterEntry(
    val name: String? = null,
    @SerialName("value") val oldValue: Double = 0.0,
    val decimalValue: DecimalAmount? = null,
    val denotation: String,
    val isPeak: Boolean,
    val isRedelivery: Boolean,
    val counterType: String,
    val connectionPointEan: String? = null
) : java.io.Serializable {

    @Transient
    val counterTypeEnum = CounterTypeEnum.create(counterType)

    fun createDenotationTypeEnum(): DenotationTypeEnum = DenotationTypeEnum.create(denotation)

    /**
     * For example, the fallback turns an oldValue of 12.3456 into 12345.6, which toLong truncates
     * to 12345 at scale 3, so any digits past the third decimal are dropped.
     */
    val value: DecimalAmount get() = decimalValue ?: DecimalAmount(oldValue.times(1000).toLong(), 3).getWithSmallestPossibleScale()

    fun uniqueKey() = "$counterType$denotation"
}
