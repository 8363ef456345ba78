package com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.anonymous
import kotlinx.serialization.Serializable

/**
 * A payment arrangement: the invoices it covers and the terms in which they are paid off.
 */
@Serializable
data class TalmeTec(
    val arrangementId: Int? = null,
    val paymentMark: String? = null,
    val outstandingAmount: CurrencyAmount? = null,
    val amount: CurrencyAmount? = null,
    val startDate: String? = null,
    val installments: Int? = null,
    val periodicity: String? = null,
    val totalPaid: CurrencyAmount? = null,
    val invoices: List<InvoiceV2> = emptyList(),
    val terms: List<Term> = emptyList(),
) : java.io.Serializable

/**
 * Masks the numbers that identify the arrangement and its invoices; null values stay null.
 */
val TalmeTec.anonymous: TalmeTec
    get() = copy(
        arrangementId = arrangementId?.let { 99999 },
        paymentMark = paymentMark?.let { "paymentMark" },
        invoices = invoices.map { it.anonymous },
    )
