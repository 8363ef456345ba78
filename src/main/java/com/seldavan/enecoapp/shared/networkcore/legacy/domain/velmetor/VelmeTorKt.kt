@file:JvmName("VelmeTorKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

/**
 * Only the invoice lists are replaced; all other fields are kept as they are.
 */
val VelmeTor.anonymous: VelmeTor
    get() = copy(
        outstandingInvoices = outstandingInvoices.map { it.anonymous },
        overdueInvoices = overdueInvoices.map { it.anonymous },
        closedInvoices = closedInvoices.map { it.anonymous },
    )

/**
 * Only the invoice number identifies the customer; it becomes a fixed placeholder.
 */
val InvoiceV2.anonymous: InvoiceV2
    get() = copy(id = 99999)
