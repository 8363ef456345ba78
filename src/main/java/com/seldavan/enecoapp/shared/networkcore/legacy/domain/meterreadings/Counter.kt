/*
 * Counter models one meter register and validates a reading entered for it. The serialized fields
 * describe the register, including its id, its type string and its low and high bounds, while the
 * transient recordedMeasurement holds the user's entry. validate checks that entry against a
 * CounterBoundary built from lowBoundary and highBoundary. The counterType string is resolved to
 * CounterTypeEnum and then to EnergyType.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Counter(
    val counterIdentification: Long,
    val decimalValue: DecimalAmount = DecimalAmount(0, 0),
    val readingOrder: Int,
    val positions: Int,
    val denotation: String,
    val counterType: String,
    val lowBoundary: Int,
    val highBoundary: Int,
    val name: String? = null,
) {
    /**
     * This field is never serialized and starts as null, so validate reports ERROR_REQUIRED until
     * a value is set.
     */
    @Transient
    var recordedMeasurement: DecimalAmount? = null

    /**
     * The boundary is built from the constructor bounds when the object is created.
     */
    @Transient
    var boundary = CounterBoundary(lowBoundary, highBoundary)

    private fun notWithinRange(decimalAmount: DecimalAmount): Boolean {
        // The range check applies only when both bounds are nonzero. With low 0 and high 5000,
        // every value is accepted.
        if (boundary.low != 0 && boundary.high != 0) {
            if (!boundary.withinBoundary(decimalAmount)) {
                return true
            }
        }
        return false
    }

    fun createCounterTypeEnum(): CounterTypeEnum {
        return CounterTypeEnum.create(counterType)
    }

    fun createDenotationTypeEnum(): DenotationTypeEnum {
        return DenotationTypeEnum.create(denotation)
    }

    /**
     * The submitted value comes from decimalValue, not from recordedMeasurement.
     */
    fun getCounterForSubmit(): SubmitCounter {
        return SubmitCounter(
            counterIdentification = counterIdentification,
            decimalValue = decimalValue,
            counterType = counterType,
        )
    }

    val counterTypeEnum: CounterTypeEnum
        get() = CounterTypeEnum.create(this.counterType)

    val energyType: EnergyType
        get() =
            when (this.counterTypeEnum) {
                CounterTypeEnum.GAS -> EnergyType.GAS
                CounterTypeEnum.ELECTRICITY_LOW -> EnergyType.ELECTRICITY
                CounterTypeEnum.ELECTRICITY_HIGH -> EnergyType.ELECTRICITY
                CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW -> EnergyType.REDELIVERY
                CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH -> EnergyType.REDELIVERY
                CounterTypeEnum.WARMTH -> EnergyType.WARMTH
                CounterTypeEnum.ELECTRICITY_SINGLE -> EnergyType.ELECTRICITY
                // UNKNOWN counters are treated as gas.
                CounterTypeEnum.UNKNOWN -> EnergyType.GAS
                CounterTypeEnum.WARMTH_GJ -> EnergyType.WARMTH
                CounterTypeEnum.WARMTH_M3 -> EnergyType.WARMTH
                CounterTypeEnum.WATER -> EnergyType.TAPWATER
            }

    fun isDelivery(): Boolean {
        return counterTypeEnum == CounterTypeEnum.ELECTRICITY_HIGH ||
            counterTypeEnum == CounterTypeEnum.ELECTRICITY_LOW
    }

    fun isRedelivery(): Boolean {
        return counterTypeEnum == CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH ||
            counterTypeEnum == CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW
    }

    fun isWarmth(): Boolean {
        // This check uses the enum's own energyType rather than the mapping above.
        return this.counterTypeEnum.energyType == EnergyType.WARMTH
    }

    override fun toString(): String {
        return "Counter(counterIdentification=" +
            "$counterIdentification, decimalValue=$decimalValue, counterType='$counterType')"
    }

    /**
     * Returns null when the reading passes. The checks run in order: missing value, then zero
     * value, then range. With bounds 100 and 200, a reading of 250 gives ERROR_NOT_IN_RANGE.
     */
    fun validate(): MeterReadingResult? {
        val measurement = this.recordedMeasurement ?: return MeterReadingResult.ERROR_REQUIRED
        // A zero reading counts as missing only when both bounds are set.
        if (measurement.value == 0L && (boundary.low != 0 && boundary.high != 0)) {
            return MeterReadingResult.ERROR_REQUIRED
        }
        return if (notWithinRange(measurement)) {
            MeterReadingResult.ERROR_NOT_IN_RANGE
        } else {
            null
        }
    }
}
