/*
 * Pairs an InvoiceV2 with its InvoiceStatusEnum value in one immutable holder.
 */
package com.seldavan.enecoapp.shared.network.domain.velmetor

data class InvoiceData(
    val invoice: InvoiceV2,
    val status: InvoiceStatusEnum
)
