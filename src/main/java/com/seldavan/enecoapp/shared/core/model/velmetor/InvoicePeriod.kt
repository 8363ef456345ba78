/*
 * Domain invoice period in which month and year may each be absent.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

data class InvoicePeriod(
    val month: Int? = null,
    val year: Int? = null,
)
