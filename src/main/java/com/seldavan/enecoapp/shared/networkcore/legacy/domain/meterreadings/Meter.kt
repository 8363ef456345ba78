/*
 * Holds one meter's data for the meter readings feature. It matches its deviation reason code
 * against the combined reasons in a MeterData and builds a SubmitMeter in which each counter is
 * converted for submission.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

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

    fun hasDeviationReason(meterData: MeterData): Boolean = getDeviationReason(meterData) != null
    fun hasNoDeviationReason(meterData: MeterData): Boolean = !hasDeviationReason(meterData)

    /**
     * Returns the first reason whose code equals deviationReasonCode, so a null code matches only
     * a reason whose code is also null.
     */
    fun getDeviationReason(meterData: MeterData): Reason? =
        meterData.reasonsCombined.find { it.code == deviationReasonCode }

    /**
     * Built anew on each access, and leaves out product and isSmart.
     */
    val meterForSubmit: SubmitMeter
        get() = SubmitMeter(readingRequestId,
            meterNumber,
            connectionPointEan,
            deviationReasonCode,
            deviationReasonExplanation,
            productType,
            counters.map { it.getCounterForSubmit() })

    val productTypeEnum: ProductTypeEnum
        get() = ProductTypeEnum.create(productType)
    /**
     * Returns a sorted copy, and the stable sort keeps counters with equal readingOrder in their
     * original order.
     */
    val visiblyCountersByReadingOrder: List<Counter>
        get() = counters.sortedBy { it.readingOrder }

    // An "other" reason is only valid together with a non-empty explanation.
    fun hasValidDeviationReason(meterData: MeterData): Boolean {
        val reason = getDeviationReason(meterData)
        val explanation = deviationReasonExplanation ?: ""
        return reason != null && (reason.isNotOther() || (reason.isOther() && explanation.isNotEmpty()))
    }
}
