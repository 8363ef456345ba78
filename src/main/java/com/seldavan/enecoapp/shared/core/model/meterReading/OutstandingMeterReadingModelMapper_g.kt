/*
 * Copies an outstanding meter reading's fields in order into its network model; a null address
 * stays null.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

public fun OutstandingMeterReading.toNetworkModel(): OutstandingMeterReadingNetworkModel {
    return OutstandingMeterReadingNetworkModel(this.readingId, this.isOpen, preferredReadingDate, readingExpiryDate, readingPeriodStartDate, readingPeriodEndDate, readingType, address?.toNetworkModel())
}
