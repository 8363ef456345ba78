/*
 * A closed set of string values, where every variant passes its wrapped string v as value under
 * the same name "*".
 */
package com.seldavan.enecoapp.shared.networkcore.api.perf

sealed class TraceValue(
	val name: String,
	val value: String
) {
	data class Customer(val v: String) : TraceValue("*", v)
	data class Account(val v: String) : TraceValue("*", v)
	data class Invoice(val v: String) : TraceValue("*", v)
	data class Transaction(val v: String) : TraceValue("*", v)
	data class Reading(val v: String) : TraceValue("*", v)
}
