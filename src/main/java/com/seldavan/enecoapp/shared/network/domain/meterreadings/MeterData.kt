/*
 * Holds a serializable meter-reading request (address, reading date, meters with counters, and
 * high/low deviation reason maps) and derives from it the reading kind, the deviation reasons for
 * out-of-range counters and the payloads sent back. A reading counts as ad hoc when its type is
 * ADH or both type and id are absent. The companion splits ad-hoc electricity meters into delivery
 * and redelivery meters and joins meters sharing meter number and reading request, while toJson
 * wraps a submit payload for sending.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import mj.p_2
import mj.r_2

@Serializable
data class MeterData(
    val readingId: Long? = null,
    @SerialName("isReadingDateMutable") val readingDateMutable: Boolean,
    val address: ReadingAddress? = null,
    @SerialName("dateOfReading") val dateOfReadingString: String?,
    val readingType: String? = null,
    val meters: List<Meter>,
    val deviationReasonsHigh: Map<String, String> = emptyMap(),
    val deviationReasonsLow: Map<String, String> = emptyMap(),
){

    /**
     * Reasons accumulate across counters without deduplication, so two counters above their high
     * boundary add the high reasons twice.
     */
    fun createDeviationReasons(counters: List<Counter>): List<Reason> =
        counters.fold<Counter, List<Reason>>(listOf()) { acc, counter ->
            val boundary = counter.boundary
            // A missing measurement is compared as zero, so it can still fall below a positive low
            // boundary and add the low reasons.
            val recordedMeasurement = counter.recordedMeasurement ?: DecimalAmount.zero

            // With switched boundaries any value outside them gets both the high and the low reasons
            if (boundary.boundariesSwitched()) {
                // Both the high and the low reasons are added together, in that order.
                if (boundary.outsideLowBoundary(recordedMeasurement) || boundary.outsideHighBoundary(recordedMeasurement))
                    (acc + reasonsCombined).toList()
                else
                    acc
            } else when {
                // The high check runs first, so a value above high never reaches the low check; a
                // value equal to either boundary adds nothing.
                recordedMeasurement > boundary.high -> (acc + reasonsHigh).toList()
                recordedMeasurement < boundary.low -> (acc + reasonsLow).toList()
                else -> acc
            }
        }

    /**
     * Meters whose product type is missing from other are dropped; the kept ones take meter number
     * and counter identity fields from other, matched by counter position. Other's matching meter
     * must have at least as many counters, or the index lookup throws.
     */
    fun mergeForModify(other: MeterData): MeterData {
        val mergedMeters = meters
            .filter { meter -> other.meters.find { it.productTypeEnum == meter.productTypeEnum } != null }
            .map { meter ->
                val otherMeter = other.meters.first { it.productTypeEnum == meter.productTypeEnum }
                meter.copy(
                    meterNumber = otherMeter.meterNumber,
                    counters = meter.counters.mapIndexed { counterIndex, counter ->
                        val otherCounter = otherMeter.counters[counterIndex]
                        counter.copy(
                            counterIdentification = otherCounter.counterIdentification,
                            readingOrder = otherCounter.readingOrder,
                            positions = otherCounter.positions,
                            name = otherCounter.name
                        )
                    }
                )
            }
        return copy(meters = mergedMeters)
    }

    val reasonsHigh: List<Reason>
        get() = deviationReasonsHigh.map { (key, value) ->
            Reason(key, value)
        }

    val reasonsLow: List<Reason>
        get() = deviationReasonsLow.map { (key, value) ->
            Reason(key, value)
        }

    val reasonsCombined: List<Reason>
        get() = (reasonsHigh + reasonsLow).toList()

    val dateOfReading: p_2?
        get() = dateOfReadingString?.let(r_2::d)

    val markReasonEnum: MarkReasonEnum?
        get() = readingType?.let { type ->
            MarkReasonEnum.create(type)
        }

    /**
     * && binds tighter than ||, so this is ADH, or no reading type and no reading id together;
     * type null with id 5 is not ad hoc.
     */
    val isAdHocReading: Boolean
        get() = markReasonEnum == MarkReasonEnum.ADH || readingType == null && readingId == null

    val isOfficialReading: Boolean
        get() = !isAdHocReading

    val isTmeReading: Boolean
        get() = markReasonEnum == MarkReasonEnum.TME

    val meterReadingDate: p_2?
        get() = dateOfReadingString?.let(r_2::d)

    /**
     * Submit sends only the house number as text and no date, while modify below sends the date
     * string and no address.
     */
    val readingsForSubmit: SubmitMetersData
        get() = SubmitMetersData(
            address = address?.houseNumber?.toString(),
            meters = meters.map { meter -> meter.getMeterForSubmit() },
            dateOfReading = null
        )

    val readingsForModify: SubmitMetersData
        get() = SubmitMetersData(
            address = null,
            meters = meters.map { meter -> meter.getMeterForSubmit() },
            dateOfReading = dateOfReadingString
        )

    companion object {

        // Joins ad-hoc meters with the same meter number and reading request into one meter
        fun mergeDeliveryAndRedelivery(meterData: MeterData): MeterData {
            // Non-ad-hoc data is returned unchanged.
            if (!meterData.isAdHocReading) return meterData
            val mergedMeters = mutableListOf<Meter>()
            for (meter in meterData.meters) {
                // Each meter number and reading request pair is emitted once, at its first
                // occurrence, keeping the first meter's fields and all matching counters in list
                // order.
                if (mergedMeters.any { merged ->
                        merged.meterNumber == meter.meterNumber && merged.readingRequestId == meter.readingRequestId
                    }) continue
                val sameMeters = meterData.meters.filter { other ->
                    other.meterNumber == meter.meterNumber && other.readingRequestId == meter.readingRequestId
                }
                mergedMeters.add(sameMeters.first().copy(counters = sameMeters.flatMap { it.counters }))
            }
            return meterData.copy(meters = mergedMeters)
        }

        // Splits ad-hoc electricity meters into a delivery meter and a redelivery meter
        fun splitDeliveryAndRedelivery(meterData: MeterData): MeterData {
            if (!meterData.isAdHocReading) return meterData
            val splitMeters = mutableListOf<Meter>()
            for (meter in meterData.meters) {
                // Counters that are neither delivery nor redelivery are dropped here, and a meter
                // with none of either disappears entirely.
                if (meter.productTypeEnum == ProductTypeEnum.ELECTRICITY) {
                    val deliveryCounters = meter.counters.filter { it.isDelivery }
                    if (deliveryCounters.isNotEmpty()) {
                        splitMeters.add(meter.copy(counters = deliveryCounters))
                    }
                    val redeliveryCounters = meter.counters.filter { it.isRedelivery }
                    if (redeliveryCounters.isNotEmpty()) {
                        splitMeters.add(
                            meter.copy(
                                productType = ProductTypeEnum.REDELIVERY.type,
                                counters = redeliveryCounters
                            )
                        )
                    }
                    continue
                }
                // Non-electricity meters pass through unchanged.
                splitMeters.add(meter)
            }
            return meterData.copy(meters = splitMeters.toList())
        }

        fun toJson(submitMetersData: SubmitMetersData): String {
            // With encodeDefaults off, properties still holding their declared default are left
            // out of the JSON.
            val json = Json { encodeDefaults = false }
            return json.encodeToString(
                DataHolder.serializer(SubmitMetersData.serializer()),
                DataHolder(submitMetersData)
            )
        }
    }
}
