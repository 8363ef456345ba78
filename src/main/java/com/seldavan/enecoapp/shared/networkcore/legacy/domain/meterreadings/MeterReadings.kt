/*
 * Merges raw readings by calendar day and builds anonymised copies of meter-reading models, with
 * fixed placeholder ids and texts in place of identifying fields. Each anonymous getter returns a
 * copy and calls the getters of its children, so MeterData masks its address and every meter, and
 * each meter masks its counters.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

// Merges the readings of one day into a single reading holding all their counters, newest day first
fun List<Reading>.mergeCounters(): List<Reading> {
    // Each counter gets its reading's connection point EAN first, so it still shows its source
    // once pooled with other readings' counters.
    val readings = map { reading ->
        reading.copy(
            counters = reading.counters.map { counterEntry ->
                counterEntry.copy(
                    connectionPointEan = reading.connectionPointEan
                )
            }
        )
    }

    // Groups by the first ten characters of dateString, taken as the day; a dateString shorter
    // than ten characters throws.
    val readingsByDate = readings.groupBy { reading ->
        reading.dateString.substring(0, 10)
    }.values.filter { it.isNotEmpty() }

    return readingsByDate.map { readings ->
        val firstReading = readings.first()

        // The merged reading keeps every field of the group's first reading except counters, which
        // hold all the group's counters in input order; two readings on one day with 2 and 3
        // counters give one reading with 5.
        firstReading.copy(
            counters = mutableListOf<CounterEntry>().apply {
                readings.forEach { addAll(it.counters) }
            }
        )
    }.sortedByDescending { it.getDate() }
}

val MeterData.anonymous: MeterData
    get() {
        return copy(
            readingId = 9999999L,
            address = address?.anonymous,
            meters = meters.map { it.anonymous }
        )
    }

val Meter.anonymous: Meter
    get() {
        return copy(
            readingRequestId = 999999L,
            meterNumber = "meterNumber",
            connectionPointEan = "1234567891234",
            counters = counters.map { it.anonymous }
        )
    }

val Counter.anonymous: Counter
    get() {
        return copy(
            counterIdentification = 999999L
        )
    }

val ReadingAddress.anonymous: ReadingAddress
    get() {
        // Null fields stay null and the others get a fixed text, so it stays visible which fields
        // were present; houseNumber is always set to zero.
        return copy(
            street = street?.let { "street" },
            houseNumber = 0,
            postalCode = postalCode?.let { "postalCode" },
            houseNumberSuffix = houseNumberSuffix?.let { "houseNumberSuffix" },
            city = city?.let { "city" },
            country = country?.let { "country" }
        )
    }

/**
 * Same placeholders as MeterData: the reading id and the address are masked, the dates kept.
 */
val OutstandingMeterReading.anonymous: OutstandingMeterReading
    get() {
        // A null readingId stays null.
        return copy(
            readingId = readingId?.let { 9999999L },
            address = address?.anonymous
        )
    }
