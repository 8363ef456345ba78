package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.serializer.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * What the free-power hours saved: the total, examples of what that saving equals, and the saving
 * per timeslot.
 */
@Serializable
data class MitaNexSummary(
    val total: Total,
    val mitaNexSavingsExample: SavingsExamples = SavingsExamples(),
    val mitaNexTimeslotSavings: List<MitaNexSaving>? = null,
) {
    /**
     * The total saving; the dates are set once the saving is being processed or has been received.
     */
    @Serializable
    data class Total(
        val savingsKwh: DecimalAmount,
        @Serializable(with = InstantSerializer::class) val startDate: Instant? = null,
        @Serializable(with = InstantSerializer::class) val endDate: Instant? = null,
    )

    @Serializable
    data class SavingsExamples(
        val savingsExamples: List<SavingsExample> = emptyList(),
    )

    /**
     * How often the saving would run a device, e.g. charge a phone 40 times.
     */
    @Serializable
    data class SavingsExample(
        val type: ExampleType = ExampleType.UNKNOWN,
        val amount: Int,
        val averageKwh: DecimalAmount,
    ) {
        @Serializable
        enum class ExampleType { Phone, WashingMachine, Tv, UNKNOWN }
    }

    companion object {
        /**
         * Sample summary for the mock environment: 12 kWh saved over two timeslots.
         */
        val mock = MitaNexSummary(
            total = Total(savingsKwh = DecimalAmount(12, 0)),
            mitaNexSavingsExample = SavingsExamples(
                listOf(
                    SavingsExample(SavingsExample.ExampleType.Phone, 800, DecimalAmount(15, 3)),
                    SavingsExample(SavingsExample.ExampleType.WashingMachine, 12, DecimalAmount(1, 0)),
                    SavingsExample(SavingsExample.ExampleType.Tv, 60, DecimalAmount(2, 1)),
                )
            ),
            mitaNexTimeslotSavings = listOf(
                MitaNexSaving(1, Instant.parse("2024-01-07T12:00:00Z"), Instant.parse("2024-01-07T13:00:00Z"), DecimalAmount(5, 0), CurrencyAmount(150, 2)),
                MitaNexSaving(1, Instant.parse("2024-01-14T12:00:00Z"), Instant.parse("2024-01-14T13:00:00Z"), DecimalAmount(7, 0), CurrencyAmount(210, 2)),
            ),
        )
    }
}
