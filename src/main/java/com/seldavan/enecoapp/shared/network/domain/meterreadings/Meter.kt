/*
 * Holds one meter as sent by the server, with nullable identifiers and the counters it carries.
 * The deviation reason is found by matching deviationReasonCode against the reasons in a
 * MeterData, so all reason checks depend on that lookup. getMeterForSubmit copies the fields into
 * a SubmitMeter and turns each counter into its submit form.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class Meter(
    val readingRequestId: Long? = null,
    val meterNumber: String? = null,
    val connectionPointEan: String? = null,
    var deviationReasonCode: String? = null,
    var deviationReasonExplanation: String? = null,
    val product: String? = null,
    val productType: String,
    val isSmart: Boolean? = null,
    val counters: List<Counter>
) {
    /**
     * Returns the first reason in reasonsCombined whose code equals deviationReasonCode; when the
     * code is null, only a reason with a null code matches.
     */
    fun getDeviationReason(meterData: MeterData): Reason?
        = meterData.reasonsCombined.find { it.code == deviationReasonCode }

    fun hasDeviationReason(meterData: MeterData): Boolean = getDeviationReason(meterData) != null

    fun hasNoDeviationReason(meterData: MeterData): Boolean = !hasDeviationReason(meterData)

    val productTypeEnum: ProductTypeEnum
        get() = ProductTypeEnum.create(productType)

    fun getMeterForSubmit(): SubmitMeter
            = SubmitMeter(readingRequestId, meterNumber, connectionPointEan, deviationReasonCode, deviationReasonExplanation, productType, counters.map { it.counterForSubmit })

    /**
     * Certain reasons requires to provide a fuller explanation of the deviation, this function
     * takes care of that validation.
     */
    fun hasValidDeviationReason(meterData: MeterData): Boolean {
        val deviationReason: Reason? = getDeviationReason(meterData)
        // Valid when a reason matches and either isNotOther holds, or isOther holds and the
        // explanation is non-empty; a null explanation counts as empty.
        return deviationReason != null &&
                (deviationReason.isNotOther() || deviationReason.isOther() && deviationReasonExplanation.orEmpty().isNotEmpty())
    }

    /**
     * Returns a new sorted list and leaves counters unchanged; counters with equal readingOrder
     * keep their original relative order.
     */
    val visiblyCountersByReadingOrder: List<Counter>
        get() = counters.sortedBy { it.readingOrder }
}
