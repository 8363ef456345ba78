/*
 * Maps a domain Counter back into its network form, copying each field as it is and converting
 * only the optional decimal amount, which stays null when absent.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun Counter.toNetworkModel(): CounterNetworkModel {
    return CounterNetworkModel(
        counterIdentification = counterIdentification,
        decimalValue = decimalValue?.toNetworkModel(),
        readingOrder = readingOrder,
        positions = positions,
        denotation = denotation,
        counterType = counterType,
        lowBoundary = lowBoundary,
        highBoundary = highBoundary,
        name = name
    )
}
