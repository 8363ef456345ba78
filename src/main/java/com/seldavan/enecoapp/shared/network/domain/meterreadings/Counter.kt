/*
 * Models one serializable meter counter plus a locally entered reading, and checks that reading
 * against the counter's bounds. The counterType string goes through CounterTypeEnum.create to
 * derive the energy category and the delivery or redelivery flags. validate reads
 * recordedMeasurement and boundary, so a reading should be set before calling it.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.network.util.EnergyType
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
    val name: String? = null
) {
    /**
     * Transient, so it is never serialized; while it stays null, validate returns ERROR_REQUIRED.
     */
    @Transient
    var recordedMeasurement: DecimalAmount? = null

    /**
     * Built from lowBoundary and highBoundary at construction; validate and notWithinRange read
     * this var, so replacing it changes validation without touching the serialized bounds.
     */
    @Transient
    var boundary: CounterBoundary = CounterBoundary(lowBoundary, highBoundary)

    /**
     * Carries decimalValue, not recordedMeasurement.
     */
    val counterForSubmit: SubmitCounter
        get() = SubmitCounter(counterIdentification, decimalValue, counterType)

    val counterTypeEnum: CounterTypeEnum
        get() = CounterTypeEnum.create(counterType)

    fun createCounterTypeEnum(): CounterTypeEnum =
        CounterTypeEnum.create(counterType)

    fun createDenotationTypeEnum(): DenotationTypeEnum =
        DenotationTypeEnum.create(denotation)

    val energyType: EnergyType
        get() =
            when (this.counterTypeEnum) {
                // An UNKNOWN counter type is treated as gas.
                CounterTypeEnum.UNKNOWN, CounterTypeEnum.GAS -> EnergyType.GAS

                CounterTypeEnum.ELECTRICITY_HIGH, CounterTypeEnum.ELECTRICITY_LOW -> EnergyType.ELECTRICITY

                CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH, CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW -> EnergyType.REDELIVERY

                CounterTypeEnum.WARMTH, CounterTypeEnum.WARMTH_GJ, CounterTypeEnum.WARMTH_M3 -> EnergyType.WARMTH

                CounterTypeEnum.WATER -> EnergyType.TAPWATER

                CounterTypeEnum.ELECTRICITY_SINGLE -> EnergyType.ELECTRICITY
            }

    val isDelivery: Boolean
        get() =
            counterTypeEnum == CounterTypeEnum.ELECTRICITY_HIGH || counterTypeEnum == CounterTypeEnum.ELECTRICITY_LOW

    val isRedelivery: Boolean
        get() =
            counterTypeEnum == CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH || counterTypeEnum == CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW

    val isWarmth: Boolean
        get() =
            energyType == EnergyType.WARMTH

    override fun toString(): String =
        "Counter(counterIdentification=$counterIdentification, decimalValue=$decimalValue, counterType='$counterType')"

    fun validate(): MeterReadingResult? {
        val counterRecordedMeasurement = recordedMeasurement ?: return MeterReadingResult.ERROR_REQUIRED

        // Zero counts as missing only when both bounds are nonzero; with low 0 and high 500, a
        // zero reading passes, and the range check below is skipped too.
        if (counterRecordedMeasurement.value == 0L && boundary.low != 0 && boundary.high != 0) {
            return MeterReadingResult.ERROR_REQUIRED
        }

        if (notWithinRange(counterRecordedMeasurement)) {
            return MeterReadingResult.ERROR_NOT_IN_RANGE
        }

        return null
    }

    /**
     * The check runs only when both bounds are nonzero, so low 100 with high 0 accepts any value,
     * even though withinBoundary would treat that pair as switched.
     */
    private fun notWithinRange(measurement: DecimalAmount): Boolean =
        ((this.boundary.low != 0 && this.boundary.high != 0) && !boundary.withinBoundary(measurement))
}
