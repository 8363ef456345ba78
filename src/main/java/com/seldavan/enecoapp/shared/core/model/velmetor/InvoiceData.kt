/*
 * Pairs an optional InvoiceV2 with an optional InvoiceStatusEnum; either may be null.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

data class InvoiceData(val invoice: InvoiceV2?, val status: InvoiceStatusEnum?)
