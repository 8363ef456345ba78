/*
 * Holds one counter reading from a meter-reading payload, serializable both with kotlinx and as
 * java.io.Serializable, and derives a typed counter kind and a decimal amount from its raw fields.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.withSmallestPossibleScale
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
    /**
     * Kept out of serialization and rebuilt from counterType on every construction, so an
     * unrecognised type string gives UNKNOWN.
     */
    @Transient
    val counterTypeEnum: CounterTypeEnum = CounterTypeEnum.create(counterType)

    fun createDenotationTypeEnum(): DenotationTypeEnum = DenotationTypeEnum.create(denotation)

    /**
     * Prefers decimalValue; otherwise rounds oldValue to thousandths, e.g. 12.3456 becomes 12346
     * at scale 3, then applies withSmallestPossibleScale.
     */
    val value: DecimalAmount
        get() {
            val dec = decimalValue
            if(dec != null) {
                return dec
            }

            // If we get the legacy value (the value as a double) then we assume this is 0.001 tiers.
            val da = DecimalAmount(Math.round(oldValue * 1000), 3)
            return da.withSmallestPossibleScale
        }

    /**
     * Joins with no separator, e.g. "Gas" and "m3" give "Gasm3".
     */
    fun uniqueKey(): String {
        return counterType + denotation
    }
}
