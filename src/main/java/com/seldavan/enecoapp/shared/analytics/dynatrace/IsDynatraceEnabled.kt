/*
 * A fun interface, so the enabled check can be supplied as a lambda.
 */
package com.seldavan.enecoapp.shared.analytics.dynatrace

fun interface IsDynatraceEnabled {
    fun isEnabled(): Boolean
}
