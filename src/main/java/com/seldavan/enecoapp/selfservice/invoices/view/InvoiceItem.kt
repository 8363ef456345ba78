/*
 * Pairs an invoice with an amount for one row; either one may be null.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

class InvoiceItem(
    val invoice: InvoiceV2?,
    val amount: CurrencyAmount?
)
