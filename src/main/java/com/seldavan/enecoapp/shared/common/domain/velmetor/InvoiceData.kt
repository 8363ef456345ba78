package com.seldavan.enecoapp.shared.common.domain.velmetor

/**
 * Pairs an invoice with its status.
 */
data class InvoiceData(
    val invoice: InvoiceV2,
    val status: InvoiceStatusEnum,
)
