/*
 * Converts a MeterData into a MeterDataNetworkModel. Scalar fields and both deviation-reason
 * values are copied across unchanged, while the nested address and every element of meters go
 * through their own toNetworkModel conversions.
 */
@file:JvmName("MeterDataModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.meterReading

fun MeterData.toNetworkModel(): MeterDataNetworkModel {
    val readingId = this.readingId
    val readingDateMutable = this.readingDateMutable
    val address = this.address
    // A null address stays null in the network model.
    val addressModel: ReadingAddressNetworkModel? = (if ((address != null)) {
        address.toNetworkModel()
    } else {
        null
    })
    val dateOfReadingString = this.dateOfReadingString
    val readingType = this.readingType
    val meters = this.meters
    // A null meters list becomes an empty list; otherwise each meter is converted in order.
    val meterList = (if ((meters != null)) {
        meters.map { it.toNetworkModel() }
    } else {
        emptyList()
    })
    val deviationReasonsHigh = this.deviationReasonsHigh
    val deviationReasonsLow = this.deviationReasonsLow
    return MeterDataNetworkModel(readingId = readingId, readingDateMutable = readingDateMutable, address = addressModel, dateOfReadingString = dateOfReadingString, readingType = readingType, meters = meterList, deviationReasonsHigh = deviationReasonsHigh, deviationReasonsLow = deviationReasonsLow)
}
