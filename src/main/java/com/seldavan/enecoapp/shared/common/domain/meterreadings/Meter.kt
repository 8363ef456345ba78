/*
 * Holds one meter and its counters as a serializable record. Deviation reasons are kept only as a
 * code, which each check resolves against the reasons of a MeterData the caller passes in. The two
 * mutable deviation fields are copied into the submission object built for sending.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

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
     * Recomputed from productType on every access, not cached.
     */
    val productTypeEnum: ProductTypeEnum
        get() = ProductTypeEnum.create(productType)

    /**
     * Returns the first reason whose code equals deviationReasonCode, or null when none matches.
     */
    fun getDeviationReason(meterData: MeterData): Reason? =
        meterData.reasonsCombined.firstOrNull { it.code == deviationReasonCode }

    fun getMeterForSubmit() = SubmitMeter(
        readingRequestId = readingRequestId,
        meterNumber = meterNumber,
        connectionPointEan = connectionPointEan,
        deviationReasonCode = deviationReasonCode,
        deviationReasonExplanation = deviationReasonExplanation,
        productType = productType,
        counters = counters.map { it.counterForSubmit }
    )

    fun getVisiblyCountersByReadingOrder(): List<Counter> =
        counters.sortedBy { it.readingOrder }

    fun hasValidDeviationReason(meterData: MeterData): Boolean {
        val deviationReason = this.getDeviationReason(meterData)
        val deviationReasonExplanation = this.deviationReasonExplanation ?: ""
        // A null explanation counts as empty, so an "other" reason with no text is not valid.
        return deviationReason != null && (deviationReason.isNotOther || (deviationReason.isOther && deviationReasonExplanation.isNotEmpty()))
    }

    fun hasDeviationReason(meterData: MeterData) = getDeviationReason(meterData) != null
    fun hasNoDeviationReason(meterData: MeterData) = !hasDeviationReason(meterData)
}
