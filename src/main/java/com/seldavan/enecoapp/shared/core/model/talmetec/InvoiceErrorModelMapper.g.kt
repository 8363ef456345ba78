/*
 * Maps a domain InvoiceError to its network form; null errors become an empty list.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

fun InvoiceError.toNetworkModel() =
    InvoiceErrorNetworkModel(
        invoiceId = invoiceId,
        errors = errors?.map { it.toNetworkModel() } ?: emptyList(),
    )
