/*
 * Models one meter-reading response and turns it into the shapes needed for editing and sending.
 * For ad hoc readings, splitDeliveryAndRedelivery turns each electricity meter into a delivery
 * entry and a redelivery-typed entry. mergeDeliveryAndRedelivery regroups meters that share meter
 * number and reading request id, joining their counters. readingsForSubmit and readingsForModify
 * build SubmitMetersData from the meters, and toJson wraps that in a DataHolder.
 * createDeviationReasons compares each counter's measurement with its boundary and gathers reasons
 * from the two deviation maps.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class MeterData(
    val readingId: Long? = null,
    @SerialName("isReadingDateMutable") val readingDateMutable: Boolean,
    val address: ReadingAddress? = null,
    @SerialName("dateOfReading") val dateOfReadingString: String?,
    val readingType: String? = null,
    val meters: List<Meter>,
    val deviationReasonsHigh: Map<String, String> = emptyMap(),
    val deviationReasonsLow: Map<String, String> = emptyMap()
) {

    companion object {
        fun mergeDeliveryAndRedelivery(meterData: MeterData): MeterData {
            var newMeterData = meterData
            // Data that is not ad hoc comes back as the same instance, unchanged.
            if (meterData.isAdHocReading) {
                val newMeters = mutableListOf<Meter>()
                for (meter in meterData.meters) {
                    // Only the first meter of each (meterNumber, readingRequestId) pair builds an
                    // entry; later ones are skipped because this check finds the entry already
                    // added. Example: [A/r1 with c1, A/r1 with c2, B] becomes [A/r1 with c1,c2,
                    // B].
                    if (newMeters.isEmpty() || !newMeters.any {
                            it.meterNumber == meter.meterNumber &&
                                    it.readingRequestId == meter.readingRequestId
                        }) {
                        val originalMeters: List<Meter> = meterData.meters.filter {
                            it.meterNumber == meter.meterNumber &&
                                    it.readingRequestId == meter.readingRequestId
                        }
                        // The list is never empty because it contains the current meter. All
                        // fields except counters come from the first match, so a merged meter
                        // keeps the delivery entry's product type.
                        val originalMeter: Meter = originalMeters.first()
                        val counters = mutableListOf<Counter>()
                        for (om in originalMeters) {
                            counters.addAll(om.counters)
                        }
                        val newMeter = originalMeter.copy(counters = counters)
                        newMeters.add(newMeter)
                    }
                }
                newMeterData = meterData.copy(meters = newMeters)
            }
            return newMeterData
        }

        fun splitDeliveryAndRedelivery(meterData: MeterData): MeterData {
            var newMeterData = meterData

            if (meterData.isAdHocReading) {
                val newMeters = mutableListOf<Meter>()
                meterData.meters.forEach {
                    // Counters matching neither test are dropped. A meter with none of either kind
                    // yields no entry.
                    if (it.productTypeEnum == ProductTypeEnum.ELECTRICITY) {
                        it.counters.filter { c -> c.isDelivery() }.let { deliveryCounters ->
                            if (deliveryCounters.isNotEmpty()) {
                                newMeters.add(it.copy(counters = deliveryCounters))
                            }
                        }

                        it.counters.filter { c -> c.isRedelivery() }.let { redeliveryCounters ->
                            if (redeliveryCounters.isNotEmpty()) {
                                // The copy keeps meterNumber and readingRequestId, which lets
                                // mergeDeliveryAndRedelivery put it back with its delivery entry.
                                newMeters.add(
                                    it.copy(
                                        productType =
                                        ProductTypeEnum.REDELIVERY.type, counters = redeliveryCounters
                                    )
                                )
                            }
                        }
                    } else {
                        newMeters.add(it)
                    }
                }

                newMeterData = meterData.copy(meters = newMeters.toList())
            }

            return newMeterData
        }

        fun toJson(submitMetersData: SubmitMetersData): String {
            // With encodeDefaults off, properties still at their default values are left out of
            // the JSON.
            return Json { encodeDefaults = false }.encodeToString(
                DataHolder.serializer(SubmitMetersData.serializer()),
                DataHolder(submitMetersData)
            )
        }

    }

    /**
     * Parsed on every access from the raw string. A malformed date fails here rather than during
     * decoding.
     */
    val dateOfReading: LocalDate? get() = dateOfReadingString?.let { LocalDate.parse(it) }

    val meterReadingDate: LocalDate? get() = dateOfReadingString?.let { LocalDate.parse(it) }

    val markReasonEnum: MarkReasonEnum?
        get() = readingType?.let { MarkReasonEnum.create(it) }

    /**
     * Reasons are appended per deviating counter, so several deviating counters repeat the same
     * reasons. Example: low 100, high 200, measurement 250 adds reasonsHigh.
     */
    fun createDeviationReasons(counters: List<Counter>): List<Reason> {
        var reasons = listOf<Reason>()
        for (counter in counters) {
            val boundary = counter.boundary

            // A missing measurement counts as zero, so a positive low boundary makes it a low
            // deviation.
            val measurement = counter.recordedMeasurement ?: DecimalAmount.zero
            when {
                // Switched boundaries use the boundary's own outside tests and yield the combined
                // high and low list.
                boundary.boundariesSwitched() -> {
                    if (boundary.outsideLowBoundary(measurement) ||
                        boundary.outsideHighBoundary(measurement)
                    ) {
                        reasons = (reasons + reasonsCombined).toList()
                    }
                }
                // The comparisons are strict, so a value exactly on high or low adds nothing.
                measurement > boundary.high -> reasons = (reasons + reasonsHigh).toList()
                measurement < boundary.low -> reasons = (reasons + reasonsLow).toList()
            }
        }
        return reasons
    }

    val readingsForModify: SubmitMetersData
        get() {
            // The modify payload carries the date being changed and no house number;
            // readingsForSubmit does the opposite.
            val meterSubmits = meters.map { it.meterForSubmit }
            return SubmitMetersData(
                houseNumber = null,
                meters = meterSubmits,
                dateOfReadingToUpdate = dateOfReadingString
            )
        }

    val readingsForSubmit: SubmitMetersData
        get() {
            val meterSubmits = meters.map { it.meterForSubmit }
            return SubmitMetersData(
                houseNumber = address?.houseNumber?.toString(),
                meters = meterSubmits,
                dateOfReadingToUpdate = null
            )
        }

    fun mergeForModify(other: MeterData): MeterData {
        // Meters whose product type does not appear in other are dropped from the result.
        val allowedMeters: List<Meter> = this.meters.filter { meter ->
            other.meters.any { otherMeter ->
                otherMeter.productTypeEnum == meter.productTypeEnum
            }
        }
        // Pairs meters by product type: each meter kept from this list takes the number of the
        // first meter in other with the same product type, which the filter above guarantees.
        val newMeters: List<Meter> = allowedMeters.mapIndexed { index: Int, meter: Meter ->
            val otherMeter = other.meters.first { it.productTypeEnum == meter.productTypeEnum }
            meter.copy(
                meterNumber = otherMeter.meterNumber,
                counters = meter.counters.mapIndexed { counterIndex: Int, counter: Counter ->
                    val otherCounter = otherMeter.counters[counterIndex]
                    counter.copy(
                        name = otherCounter.name,
                        readingOrder = otherCounter.readingOrder,
                        counterIdentification = otherCounter.counterIdentification,
                        positions = otherCounter.positions
                    )
                })
        }

        return this.copy(meters = newMeters)
    }

    /**
     * High reasons come first, followed by low reasons.
     */
    val reasonsCombined: List<Reason>
        get() = (reasonsHigh + reasonsLow).toList()

    val reasonsHigh: List<Reason>
        get() = deviationReasonsHigh.entries.map { Reason(it.key, it.value) }

    val reasonsLow: List<Reason>
        get() = deviationReasonsLow.entries.map { Reason(it.key, it.value) }

    val isAdHocReading: Boolean
        get() = markReasonEnum == MarkReasonEnum.ADH || readingType == null && readingId == null

    val isOfficialReading: Boolean
        get() = !isAdHocReading

    val isTmeReading: Boolean
        get() = markReasonEnum == MarkReasonEnum.TME

}
