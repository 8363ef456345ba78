package com.seldavan.enecoapp.shared.modelgeneration.util

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.time.DateTimeException
import java.time.Instant
import kotlinx.datetime.toKotlinInstant

/**
 * A null receiver gives null, and seconds and nanoseconds are copied across unchanged.
 */
internal fun kotlinx.datetime.Instant?.getConverted(): RealmInstant? {
    return this?.let {
        RealmInstant.from(it.epochSeconds, it.nanosecondsOfSecond)
    }
}

/**
 * A null receiver gives null. Values that Instant cannot hold are clamped instead of failing.
 */
internal fun RealmInstant?.getConverted(): kotlinx.datetime.Instant? {
    return this?.let {
        try {
            Instant.ofEpochSecond(it.epochSeconds, it.nanosecondsOfSecond.toLong()).toKotlinInstant()
        }
        catch (e: Exception) {
            // Out-of-range values are clamped to the largest or smallest instant
            if (e is ArithmeticException || e is DateTimeException) {
                // The sign of the seconds chooses the bound. Zero or negative seconds go to DISTANT_PAST.
                if (it.epochSeconds > 0) {
                    kotlinx.datetime.Instant.DISTANT_FUTURE
                }
                else {
                    kotlinx.datetime.Instant.DISTANT_PAST
                }
            }
            else {
                // Any other exception is rethrown, so only range errors are clamped.
                throw e
            }
        }
    }
}

internal fun<T> List<T>?.getConverted(): RealmList<T> {
    // A null list does not fail and becomes an empty list.
    if (this == null) {
        return realmListOf()
    }
    return when (size) {
        0 -> realmListOf()
        // A single element goes through realmListOf; larger lists are copied into a new list.
        1 -> realmListOf(get(0))
        else -> realmListOf<T>().apply {
            addAll(this@getConverted)
        }
    }
}

/**
 * The result is a new List built by toList, separate from the receiver.
 */
internal fun<T> RealmList<T>.getConverted(): List<T> {
    return toList()
}
