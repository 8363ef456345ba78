/*
 * Maps a domain Reading to its network form, converting each counter and sending an empty list
 * when counters is null.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

public fun Reading.toNetworkModel(): ReadingNetworkModel = ReadingNetworkModel(
    dateString = dateString,
    counters = counters?.map { it.toNetworkModel() } ?: emptyList(),
    isEditable = isEditable,
    connectionPointEan = connectionPointEan,
    typeString = typeString,
)
