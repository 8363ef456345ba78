/*
 * Models one meter counter with its reading limits and checks a reading the user enters against
 * those limits. The serialized constructor fields are read-only. The user's entry is kept in the
 * transient recordedMeasurement, which must be set before validate is called. validate compares
 * that entry with boundary, which is built from lowBoundary and highBoundary. The counterType
 * string is parsed into CounterTypeEnum on each call, and getEnergyType and the type checks all
 * work from that result.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.common.util.EnergyType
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
     * Holds the user's entry and is not serialized; while it is null, validate reports
     * ERROR_REQUIRED.
     */
    @Transient
    var recordedMeasurement: DecimalAmount? = null

    /**
     * Built from the constructor limits; a zero in either limit turns off the range check in
     * notWithinRange.
     */
    @Transient
    var boundary: CounterBoundary = CounterBoundary(lowBoundary, highBoundary)

    private fun notWithinRange(enteredValue: DecimalAmount): Boolean {
        // With low 0 and high 500 this gives false for any value, so no range error is raised;
        // withinBoundary decides only when both limits are non-zero.
        return (boundary.low == 0 || boundary.high == 0 || boundary.withinBoundary(enteredValue))
            .not()
    }

    /**
     * Carries the serialized decimalValue, not recordedMeasurement.
     */
    fun getCounterForSubmit(): SubmitCounter {
        return SubmitCounter(
            counterIdentification = counterIdentification,
            decimalValue = decimalValue,
            counterType = counterType
        )
    }

    fun getEnergyType(): EnergyType = when (getCounterTypeEnum()) {
        // CounterTypeEnum.UNKNOWN is reported as gas.
        CounterTypeEnum.UNKNOWN -> {
            EnergyType.GAS
        }
        CounterTypeEnum.ELECTRICITY_LOW -> {
            EnergyType.ELECTRICITY
        }
        CounterTypeEnum.ELECTRICITY_HIGH -> {
            EnergyType.ELECTRICITY
        }
        CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW -> {
            EnergyType.REDELIVERY
        }
        CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH -> {
            EnergyType.REDELIVERY
        }
        CounterTypeEnum.GAS -> {
            EnergyType.GAS
        }
        CounterTypeEnum.WARMTH -> {
            EnergyType.WARMTH
        }
        CounterTypeEnum.ELECTRICITY_SINGLE -> {
            EnergyType.ELECTRICITY
        }
        CounterTypeEnum.WARMTH_GJ -> EnergyType.WARMTH
        CounterTypeEnum.WARMTH_M3 -> EnergyType.WARMTH
        CounterTypeEnum.WATER -> {
            EnergyType.TAPWATER
        }
    }

    /**
     * Returns null when the entry is accepted, otherwise the first error found.
     */
    fun validate(): MeterReadingResult? {

        recordedMeasurement?.let { enteredValue ->

            if (enteredValue.value == 0L) {
                // A zero entry is an error only when both limits are set; with either limit at
                // zero it passes and null is returned.
                if (boundary.low != 0 && boundary.high != 0) {
                    return MeterReadingResult.ERROR_REQUIRED
                }
            } else if (notWithinRange(enteredValue)) {
                return MeterReadingResult.ERROR_NOT_IN_RANGE
            }
            return null
        } ?: return MeterReadingResult.ERROR_REQUIRED
    }

    fun getCounterTypeEnum() = CounterTypeEnum.create(counterType)

    fun createCounterTypeEnum() = CounterTypeEnum.create(counterType)

    fun createDenotationTypeEnum() = DenotationTypeEnum.create(denotation)

    fun isDelivery(): Boolean {
        return getCounterTypeEnum() == CounterTypeEnum.ELECTRICITY_HIGH
            || getCounterTypeEnum() == CounterTypeEnum.ELECTRICITY_LOW
    }

    fun isRedelivery(): Boolean {
        return getCounterTypeEnum() == CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH
            || getCounterTypeEnum() == CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW
    }

    /**
     * Uses the enum's own energyType property, not the mapping in getEnergyType.
     */
    fun isWarmth(): Boolean {
        return getCounterTypeEnum().energyType == EnergyType.WARMTH
    }

    /**
     * Leaves out the boundaries, positions, name and the recorded entry.
     */
    override fun toString(): String {
        return "Counter(counterIdentification=$counterIdentification, decimalValue=$decimalValue, counterType='$counterType')"
    }
}
