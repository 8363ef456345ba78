/*
 * Keeps a serializable meter-reading record and derives from it the parsed reading date, whether
 * the reading is ad hoc, official or TME, and lists of deviation reasons. createDeviationReasons
 * compares each counter's measurement with its boundary to choose high, low or combined reasons.
 * readingsForModify and readingsForSubmit build SubmitMetersData, which toJson wraps in a
 * DataHolder. For ad hoc readings, splitDeliveryAndRedelivery breaks electricity meters into
 * delivery and redelivery meters, and mergeDeliveryAndRedelivery regroups meters that share a
 * meter number and a reading request id.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class MeterData(
    val readingId: Long? = null,
    @SerialName("isReadingDateMutable")
    val readingDateMutable: Boolean,
    val address: ReadingAddress? = null,
    @SerialName("dateOfReading")
    val dateOfReadingString: String?,
    val readingType: String? = null,
    val meters: List<Meter>,
    val deviationReasonsHigh: Map<String, String> = emptyMap(),
    val deviationReasonsLow: Map<String, String> = emptyMap()
) {
    /**
     * The string is parsed again on every access, and LocalDate.parse throws if it is not an ISO
     * date such as 2024-03-01.
     */
    val dateOfReading: LocalDate? get() = dateOfReadingString?.let { LocalDate.parse(it) }
    val meterReadingDate: LocalDate? get() = dateOfReadingString?.let { LocalDate.parse(it) }
    val markReasonEnum: MarkReasonEnum? get() = readingType?.let { MarkReasonEnum.create(it) }
    val reasonsHigh: List<Reason> get() = deviationReasonsHigh.map { Reason(it.key, it.value) }
    val reasonsLow: List<Reason> get() = deviationReasonsLow.map { Reason(it.key, it.value) }
    /**
     * distinct drops any reason that equals one already in the list, so a key present in both maps
     * with the same text appears once.
     */
    val reasonsCombined get() = (reasonsHigh + reasonsLow).distinct()
    /**
     * A reading is ad hoc when its type maps to ADH, or when both type and id are null; with no
     * type but id 5 it counts as official.
     */
    val isAdHocReading: Boolean get() = (markReasonEnum == MarkReasonEnum.ADH || (readingType == null && readingId == null))
    val isOfficialReading: Boolean get() = !isAdHocReading
    val isTmeReading: Boolean get() = (markReasonEnum == MarkReasonEnum.TME)

    fun createDeviationReasons(counters: List<Counter>): List<Reason> {
        var reasons = emptyList<Reason>()
        counters.forEach { counter ->
            val bounds = counter.boundary
            // A missing measurement counts as zero, so with a low boundary above zero it falls
            // below it and low reasons are added.
            val measurementValue = counter.recordedMeasurement ?: DecimalAmount.zero
            // With switched boundaries high and low cannot be told apart, so a value outside
            // either bound adds the combined reasons and a value inside skips the counter.
            if (bounds.boundariesSwitched()) {
                if (!bounds.outsideLowBoundary(measurementValue) && !bounds.outsideHighBoundary(measurementValue))
                    return@forEach
                else
                    reasons = (reasons + reasonsCombined).distinct()
            } else {
                // The comparisons are strict, so a value equal to a boundary adds no reasons.
                if (measurementValue > bounds.high) {
                    reasons = (reasons + reasonsHigh).distinct()
                } else if (measurementValue < bounds.low) {
                    reasons = (reasons + reasonsLow).distinct()
                }
            }
        }
        // With an empty counter list, or every counter in range, the result is empty.
        return reasons
    }

    /**
     * The modify payload keeps the reading date and sends no house id, while the submit payload
     * below sends the house number and no date.
     */
    val readingsForModify get() =
        SubmitMetersData(
            houseId = null,
            meters = meters.map { meter -> meter.getMeterForSubmit() },
            dateOfReadingString = dateOfReadingString
        )

    val readingsForSubmit get() =
        SubmitMetersData(
            houseId = address?.houseNumber?.toString(),
            meters = meters.map { meter -> meter.getMeterForSubmit() },
            dateOfReadingString = null
        )

    // Takes meter numbers and counter identifiers from the other reading, paired by position.
    fun mergeForModify(other: MeterData): MeterData {
        // The index i counts only the meters kept by the filter, and other.meters[i] or
        // otherMeter.counters[j] throws when the other reading has fewer entries.
        return this.copy(
            meters = meters
                .filter { meter ->
                    other.meters.any { it.productTypeEnum == meter.productTypeEnum }
                }
                .mapIndexed { i, meter ->
                    val otherMeter = other.meters[i]
                    meter.copy(
                        meterNumber = otherMeter.meterNumber,
                        counters = meter.counters.mapIndexed { j, counter ->
                            val otherCounter = otherMeter.counters[j]
                            counter.copy(
                                counterIdentification = otherCounter.counterIdentification,
                                readingOrder = otherCounter.readingOrder,
                                positions = otherCounter.positions,
                                name = otherCounter.name
                            )
                        }
                    )
                }
        )
    }

    companion object {
        fun toJson(submitMetersData: SubmitMetersData): String {
            // With encodeDefaults off, properties still equal to their declared defaults are left
            // out of the JSON.
            return Json { encodeDefaults = false }.encodeToString(
                DataHolder.serializer(SubmitMetersData.serializer()),
                DataHolder(submitMetersData)
            )
        }

        /**
         * Only ad hoc readings are regrouped; any other reading is returned unchanged.
         */
        fun mergeDeliveryAndRedelivery(data: MeterData): MeterData {
            return if (data.isAdHocReading) {
                val meters = mutableListOf<Meter>().apply {
                    data.meters.forEach { meter ->
                        if (none {
                                // The none check means only the first meter of each group is
                                // added, carrying the counters of all its matches in list order;
                                // meters A[d1] and A[r1] with one request id become A[d1, r1] with
                                // the first meter's other fields.
                                it.meterNumber == meter.meterNumber
                                    && it.readingRequestId == meter.readingRequestId
                            }
                        ) {
                            data.meters
                                .filter { it.meterNumber == meter.meterNumber
                                    && it.readingRequestId == meter.readingRequestId
                                }
                                .let { equalMeters ->
                                    add(
                                        equalMeters.first().copy(
                                            counters = equalMeters.flatMap { it.counters }
                                        )
                                    )
                                }
                        }
                    }
                }
                data.copy(meters = meters)
            } else data
        }

        /**
         * For ad hoc electricity meters, delivery counters keep the original product type and
         * redelivery counters go to a copy typed REDELIVERY. A counter that is neither is dropped,
         * and a meter left with no counters of a kind yields no meter for it.
         */
        fun splitDeliveryAndRedelivery(data: MeterData) =
            if(data.isAdHocReading) {
                val meters = mutableListOf<Meter>().apply {
                    data.meters.forEach { meter ->
                        if (meter.productTypeEnum == ProductTypeEnum.ELECTRICITY) {
                            val deliveryCounters = meter.counters.filter { it.isDelivery() }
                            if (deliveryCounters.isNotEmpty()) add(meter.copy(counters = deliveryCounters))
                            val redeliveryCounters = meter.counters.filter { it.isRedelivery() }
                            if (redeliveryCounters.isNotEmpty())
                                add(
                                    meter.copy(
                                        productType = ProductTypeEnum.REDELIVERY.type,
                                        counters = redeliveryCounters
                                    )
                                )
                        } else {
                            add(meter)
                        }
                    }
                }
                // distinct removes meters that equal one added earlier.
                data.copy(meters = meters.distinct())
            } else data
    }
}
