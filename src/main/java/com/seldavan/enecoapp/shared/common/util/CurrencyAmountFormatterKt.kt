@file:JvmName("CurrencyAmountFormatterKt")

package com.seldavan.enecoapp.shared.common.util

/** Special non-breaking space character */
val nbsp = "\u00a0"

/**
 * Tranform the subject of invocation when [condition] is true. Just returns the subject
 * otherwise.
 *
 * This is useful in a chain of operations where a certain operation must be performed
 * when a condition is met, but the condition changes from time to time. If the condition
 * is not met, it avoids breaking the chain of operations.
 */
fun <T> T.transform(condition: Boolean = true, operator: T.() -> T): T {
    // The operator runs on the receiver, so chained calls read left to right and skipped steps
    // pass the value through.
    return if (condition) this.operator() else this
}
