/*
 * Makes anonymized copies of meter data by putting fixed placeholders in place of identifiers, and
 * merges readings taken on the same day into one reading per day.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

fun MeterData.getAnonymous() = copy(
    liveStreamId = 9999999,
    address = address?.getAnonymous(),
    meters = meters.map { it.getAnonymous() }
)

fun Meter.getAnonymous() = copy(
    readingRequestId = 999999,
    meterNumber = "meterNumber",
    connectionPointEan = "1234567891234",
    counters = counters.map { it.getAnonymous() }
)

fun Counter.getAnonymous() = copy(
    counterEntry = 999999
)

/**
 * Non-null text fields become placeholders and nulls stay null, so the copy keeps which fields
 * were present.
 */
fun ReadingAddress.getAnonymous() = copy(
    street = if (street != null) "street" else null,
    houseNumber = 0,
    houseNumberSuffix = if (houseNumberSuffix != null) "houseNumberSuffix" else null,
    postalCode = if (postalCode != null) "postalCode" else null,
    city = if (city != null) "city" else null,
    country = if (country != null) "country" else null
)

fun List<Reading>.mergeCounters(): List<Reading> =
    this
        .map { reading -> reading.copy(counters = reading.counters.map { it.copy(connectionPointEan = reading.connectionPointEan) }) }
        .groupBy { it.dateString.substring(0, 10) }
        .values
        .filter { it.isNotEmpty() }
        .map { endedOrAnticipatedReadings ->
            val firstReading = endedOrAnticipatedReadings.first()

            val counters = mutableListOf<CounterEntry>()
            endedOrAnticipatedReadings.forEach { counters.addAll(it.counters) }

            firstReading.copy(counters = counters)
        }
        .sortedByDescending { it.date }
