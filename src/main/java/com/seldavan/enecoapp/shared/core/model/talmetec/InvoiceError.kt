/*
 * Pairs an invoice id with its list of domain errors; either may be null.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

data class InvoiceError(
    val invoiceId: String? = null,
    val errors: List<Error>? = null
)
