/*
 * Bundles three values of independent types into one data-class holder with value equality.
 */
package com.seldavan.enecoapp.shared.core.result

data class TripleResult<out T, out T2, out T3>(
    val t: T,
    val t2: T2,
    val t3: T3,
)
