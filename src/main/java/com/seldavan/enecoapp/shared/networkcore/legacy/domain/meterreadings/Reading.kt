package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Reading(@SerialName("date") val dateString: String, val counters: List<CounterEntry>, val isEditable: Boolean? = false, val connectionPointEan: String? = null, @SerialName("type") val typeString: String? = null) : java.io.Serializable {
    /**
     * Derived from typeString at construction, so it is left out of JSON and rebuilt whenever an
     * instance is created or decoded; Java serialization keeps it with the reading.
     */
    @Transient
    val type: ReadingTypeEnum = ReadingTypeEnum.create(typeString)

    constructor(date: LocalDate, counters: List<CounterEntry>) : this(date.toString(), counters)

    fun getDate(): LocalDate = dateString.toLocalDate()

    // One meter per product type that has counters; the meter's EAN is taken from its first counter
    fun getMeterData(): MeterData = MeterData(
        null,
        false,
        null,
        dateOfReadingString = dateString,
        null,
        meters = enumValues<ProductTypeEnum>().mapNotNull { energyType ->
            val energyCounters = counters.filter { c -> c.counterTypeEnum.energyType == energyType.energyType }
            // Product types with no matching counters produce no meter, so empty readings give an
            // empty meter list.
            if (energyCounters.isEmpty()) return@mapNotNull null
            // Counter fields not carried by CounterEntry are filled with fixed placeholders (zero
            // ids, blank string, 10); only value, denotation and counterType come from the
            // reading.
            Meter(productType = energyType.type, counters = energyCounters.map { Counter(0L, it.value, 0, 10, it.denotation, it.counterType, 0, 0, "") }, connectionPointEan = energyCounters.first().connectionPointEan)
        }
    )
}
