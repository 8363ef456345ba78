/*
 * Holds an arrangement's amounts, installment count, periodicity, start date, linked invoices and
 * terms; every field is nullable and defaults to null, so any subset may be absent.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class TalmeTec(
    val amount: CurrencyAmount? = null,
    val arrangementId: Int? = null,
    val installments: Int? = null,
    val invoices: List<InvoiceV2>? = null,
    val outstandingAmount: CurrencyAmount? = null,
    val paymentMark: String? = null,
    val periodicity: String? = null,
    val startDate: String? = null,
    val terms: List<Term>? = null,
    val totalPaid: CurrencyAmount? = null
)
