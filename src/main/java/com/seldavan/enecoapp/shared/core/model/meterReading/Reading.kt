/*
 * Meter reading record whose fields are all nullable and default to null.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

data class Reading(
    val dateString: String? = null,
    val counters: List<CounterEntry>? = null,
    val isEditable: Boolean? = null,
    val connectionPointEan: String? = null,
    val typeString: String? = null
)
