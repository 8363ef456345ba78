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
