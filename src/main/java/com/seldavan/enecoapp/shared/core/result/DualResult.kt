/*
 * Pairs two values of independent types in one data-class holder with value equality.
 */
package com.seldavan.enecoapp.shared.core.result

data class DualResult<out T, out T2>(
    val t: T,
    val t2: T2,
)
