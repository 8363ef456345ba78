/*
 * Describes one counter of a meter reading; every field is nullable and defaults to null, so any
 * subset can be given.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

/**
 * As a data class, equals, hashCode and copy cover all nine properties.
 */
data class Counter(
    val counterIdentification: Long? = null,
    val decimalValue: DecimalAmount? = null,
    val readingOrder: Int? = null,
    val positions: Int? = null,
    val denotation: String? = null,
    val counterType: String? = null,
    val lowBoundary: Int? = null,
    val highBoundary: Int? = null,
    val name: String? = null,
)
