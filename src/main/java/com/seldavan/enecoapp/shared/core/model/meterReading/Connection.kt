/*
 * Plain domain value for a connection, with all four fields defaulting to null.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

data class Connection(
    val accountId: Int? = null,
    val connectionPointEan: String? = null,
    val productTypeString: String? = null,
    val gridOperator: String? = null
)
