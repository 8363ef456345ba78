/*
 * Reading holds one meter-reading record read through kotlinx.serialization, keeping the date and
 * type as raw strings and deriving typed views from them. meterData gathers the counter entries by
 * energy type into one Meter per product type through createMeter, then wraps them in a MeterData
 * with the same date string.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import mj.p_2
import mj.r_2

@Serializable
data class Reading(
    @SerialName("date")
    val dateString: String,
    val counters: List<CounterEntry>,
    val isEditable: Boolean? = false,
    val connectionPointEan: String? = null,
    @SerialName("type")
    val typeString: String? = null
) : java.io.Serializable {
    /**
     * The date is stored as its toString, and isEditable, connectionPointEan and typeString keep
     * their defaults.
     */
    constructor(date: p_2, counters: List<CounterEntry>) : this(date.toString(), counters)

    @Transient
    @kotlin.jvm.Transient
    val type: ReadingTypeEnum = ReadingTypeEnum.create(typeString)

    val date: p_2
        get() = r_2.d(dateString)

    // Groups the counter entries into one meter per product type
    val meterData: MeterData
        get() {
            val meterList = mutableListOf<Meter>()

            val meters = ProductTypeEnum.entries.map { productType ->
                val filteredCounter: List<CounterEntry> = this@Reading.counters.filter { counterEntry ->
                    val entryType = counterEntry.counterTypeEnum
                    entryType.energyType == productType.energyType
                }
                // Product types with no matching counters are dropped, so an empty counters list
                // gives an empty meter list.
                if (filteredCounter.isEmpty()) null else createMeter(productType, filteredCounter)
            }.filterNotNull()
            meterList.addAll(meters)


            return MeterData(null, false, null, dateString, null, meterList)
        }

    // Create a Meter object based on the counter entries for a specific energy type
    private fun createMeter(productType: ProductTypeEnum, counterEntries: List<CounterEntry>): Meter {
        // Callers pass only non-empty lists, since first() throws on an empty one, and the meter
        // takes its EAN from the first entry alone.
        val connectionPointEan = counterEntries.first().connectionPointEan
        val counter = counterEntries.map { counterEntry ->
            Counter(0L, rawAmount = counterEntry.value, 0, digits = 10, denotation = counterEntry.denotation, counterMode = counterEntry.counterType, 0, 0, "")
        }

        return Meter(energyType = productType.type, connectionPointEan = connectionPointEan, counters = counter)
    }
}
