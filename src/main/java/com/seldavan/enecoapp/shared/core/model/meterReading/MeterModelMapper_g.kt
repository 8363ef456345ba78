/*
 * Maps a Meter to a MeterNetworkModel by copying each field one-to-one and converting each counter
 * with its own toNetworkModel.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

/**
 * A null counters list becomes an empty list, so the result never holds null counters.
 */
internal fun Meter.toNetworkModel(): MeterNetworkModel = MeterNetworkModel(
    readingRequestId = this.readingRequestId,
    meterNumber = this.meterNumber,
    connectionPointEan = this.connectionPointEan,
    deviationReasonCode = this.deviationReasonCode,
    deviationReasonExplanation = this.deviationReasonExplanation,
    product = this.product,
    productType = this.productType,
    isSmart = this.isSmart,
    counters = this.counters?.map { it.toNetworkModel() } ?: emptyList(),
)
