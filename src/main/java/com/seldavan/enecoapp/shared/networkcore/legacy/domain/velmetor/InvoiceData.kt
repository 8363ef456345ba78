/*
 * Pairs one invoice with its status.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

data class InvoiceData(
    val invoice: InvoiceV2,
    val status: InvoiceStatusEnum
)
