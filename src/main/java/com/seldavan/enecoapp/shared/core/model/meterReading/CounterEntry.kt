/*
 * Holds one meter counter reading; every field is nullable and defaults to null, so an entry can
 * be built from partial data.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

data class CounterEntry (
    val name : String? = null,
    val oldValue : Double? = null,
    val decimalValue : DecimalAmount? = null,
    val denotation : String? = null,
    val isPeak : Boolean? = null,
    val isRedelivery : Boolean? = null,
    val counterType : String? = null,
    val connectionPointEan : String? = null
)
