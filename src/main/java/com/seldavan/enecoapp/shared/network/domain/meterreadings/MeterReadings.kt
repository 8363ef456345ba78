/*
 * Anonymises meter-reading models by copying them with fixed ids, numbers and address text,
 * cascading from MeterData into its address, meters and their counters, and merges readings that
 * fall on the same day.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

val MeterData.anonymous: MeterData
    get() = with(this) {
        copy(readingId = 9999999, address = address?.anonymous, meters = meters.map { meter -> meter.anonymous })
    }

fun List<Reading>.mergeCounters(): List<Reading> = map {
    // Each counter first takes its reading's EAN so the value is not lost when counters from
    // several readings are pooled.
    it.copy(counters = it.counters.map { counter -> counter.copy(connectionPointEan = it.connectionPointEan) })
}.groupBy {
    // The group key is the first ten characters of dateString, so readings sharing that prefix
    // merge; a shorter string makes substring throw.
    it.dateString.substring(
        0,
        10
    )
}.values
    .filter { readings -> readings.isNotEmpty() }
    .map {
        // The merged reading keeps the first reading's other fields; the result is sorted by date,
        // newest first.
        it.first().copy(counters = it.flatMap { reading -> reading.counters })
    }
    .sortedWith { o1: Reading, o2: Reading -> compareValues(o2.date, o1.date) }

val Meter.anonymous: Meter
    get() = with(this) {
        copy(id = 999999, meterNumber = "meterNumber", ean = "1234567891234", counters = counters.map { it.anonymous })
    }

val Counter.anonymous: Counter
    get() = with(this) {
        copy(id = 999999)
    }

val ReadingAddress.anonymous: ReadingAddress
    get() = with(this) {
        // Non-null text fields become their own field name, null ones stay null, and houseNumber
        // is always 0.
        copy(
            street = this.street?.let { "street" },
            houseNumber = 0,
            houseNumberSuffix = this.houseNumberSuffix?.let { "houseNumberSuffix" },
            postalCode = this.postalCode?.let { "postalCode" },
            city = this.city?.let { "city" },
            country = this.country?.let { "country" }
        )
    }
