/*
 * Composable guards that call a block with two, three or four nullable arguments only when none of
 * them is null. The arguments are smart-cast and passed on as non-null types, and the guard
 * returns the block's result, or null as soon as any argument is null.
 */
package com.seldavan.enecoapp.util

import androidx.compose.runtime.Composable

/**
 * A block that itself returns null cannot be told apart from a skipped call.
 */
@Composable
fun <T, T2, R> ifNotNull(first: T?, second: T2?, block: @Composable (T, T2) -> R): R? {
    return if (first != null && second != null) {
        block(first, second)
    } else {
        null
    }
}

@Composable
fun <T, T2, T3, R> ifNotNull(
    first: T?,
    second: T2?,
    third: T3?,
    block: @Composable (T, T2, T3) -> R
): R? {
    return if (first != null && second != null && third != null) {
        block(first, second, third)
    } else {
        null
    }
}

@Composable
fun <T, T2, T3, T4, R> ifNotNull(
    first: T?,
    second: T2?,
    third: T3?,
    fourth: T4?,
    block: @Composable (T, T2, T3, T4) -> R
): R? {
    return if (first != null && second != null && third != null && fourth != null) {
        block(first, second, third, fourth)
    } else {
        null
    }
}
