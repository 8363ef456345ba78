/*
 * Runs a block with two, three or four values only when all of them are non-null, passing them in
 * as non-null types; otherwise the result is null.
 */
package com.seldavan.enecoapp.common

/**
 * A null result cannot tell a null argument apart from a block that itself returned null.
 */
inline fun <A, B, RESULT> doIfNotNull(a: A?, b: B?, block: (A, B) -> RESULT?): RESULT? =
    when {
        a != null && b != null -> block(a, b)
        else -> null
    }

/**
 * The same as [doIfNotNull] of two values, with the first one as the receiver.
 */
@JvmName("doIfNotNullWith")
inline fun <A, B, RESULT> A?.doIfNotNull(b: B?, block: (A, B) -> RESULT?): RESULT? =
    doIfNotNull(this, b, block)

inline fun <A, B, C, RESULT> doIfNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> RESULT?): RESULT? =
    when {
        a != null && b != null && c != null -> block(a, b, c)
        else -> null
    }

inline fun <A, B, C, D, RESULT> doIfNotNull(
    a: A?,
    b: B?,
    c: C?,
    d: D?,
    block: (A, B, C, D) -> RESULT?,
): RESULT? =
    when {
        a != null && b != null && c != null && d != null -> block(a, b, c, d)
        else -> null
    }
