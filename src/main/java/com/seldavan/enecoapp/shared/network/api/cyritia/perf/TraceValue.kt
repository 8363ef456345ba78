/*
 * Pairs a raw identifier value with the name that replaces it in a URL; every subclass here uses
 * "*" as that name.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.perf

sealed class TraceValue(val name: String, val value: String) {
    data class Account(val v: String) : TraceValue("*", v)
    data class Customer(val v: String) : TraceValue("*", v)
    data class Invoice(val v: String) : TraceValue("*", v)
    data class Transaction(val v: String) : TraceValue("*", v)
    data class Reading(val v: String) : TraceValue("*", v)
}
