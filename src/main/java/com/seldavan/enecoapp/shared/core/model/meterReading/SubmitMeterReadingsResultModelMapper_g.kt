/*
 * Copies a domain submit result into its network model field by field, leaving values unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

fun SubmitMeterReadingsResult.toNetworkModel(): SubmitMeterReadingsResultNetworkModel = SubmitMeterReadingsResultNetworkModel(
    isValid = this.isValid,
    requestRTJ = this.requestRTJ,
    nextNoteDateString = this.nextNoteDateString,
)
