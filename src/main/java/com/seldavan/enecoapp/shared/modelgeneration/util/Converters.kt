package com.seldavan.enecoapp.shared.modelgeneration.util

import io.realm.kotlin.types.RealmInstant
import java.time.DateTimeException
import java.time.Instant
import kf.f_2
import mj.m_2
import ve.b_2
import we.f3_2

/**
 * A null receiver gives null, and seconds and nanoseconds are copied across unchanged.
 */
internal fun m_2?.getConverted(): RealmInstant? {
    return this?.let {
        RealmInstant.from(it.a.epochSecond, it.a.nano)
    }
}

/**
 * A null receiver gives null. Values that Instant cannot hold are clamped instead of failing.
 */
internal fun RealmInstant?.getConverted(): m_2? {
    return this?.let {
        try {
            m_2(Instant.ofEpochSecond(it.epochSeconds, it.nanosecondsOfSecond.toLong()))
        }
        catch (e: Exception) {
            // Out-of-range values are clamped to the largest or smallest instant
            if (e is ArithmeticException || e is DateTimeException) {
                // The sign of the seconds chooses the bound. Zero or negative seconds go to m_2.b.
                if (it.epochSeconds > 0) {
                    m_2.c
                }
                else {
                    m_2.b
                }
            }
            else {
                // Any other exception is rethrown, so only range errors are clamped.
                throw e
            }
        }
    }
}

internal fun<T> List<T>?.getConverted(): f_2<T> {
    // A null list does not fail and becomes the b_2.a() result.
    if (this == null) {
        return b_2.a()
    }
    return when (size) {
        0 -> f3_2<T>(0)
        // A single element goes through b_2.a; larger lists are copied into a new f3_2.
        1 -> b_2.a(get(0))
        else -> f3_2<T>(0).apply {
            addAll(this@getConverted)
        }
    }
}

/**
 * The result is a new List built by toList, separate from the receiver.
 */
internal fun<T> f_2<T>.getConverted(): List<T> {
    return toList()
}
