package com.seldavan.enecoapp.shared.common.api.cyritia.perf

/**
 * Every case masks its value with the same name, so masked URLs show where an identifier was but
 * not which kind.
 */
sealed class TraceValue(val name: String, val value: String) {
    data class Account(
        val v: String,
    ) : TraceValue(name = "*", value = v)

    data class Customer(
        val v: String,
    ) : TraceValue(name = "*", value = v)

    data class Invoice(
        val v: String,
    ) : TraceValue(name = "*", value = v)

    data class Reading(
        val v: String,
    ) : TraceValue(name = "*", value = v)

    data class Transaction(
        val v: String,
    ) : TraceValue(name = "*", value = v)
}
