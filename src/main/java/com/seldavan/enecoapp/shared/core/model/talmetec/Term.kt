/*
 * Describes one payment term with its amounts, its dates kept as strings, an id and a paid status.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

/**
 * Every field defaults to null, so a Term can be built from any subset of values.
 */
data class Term(
    val amount: CurrencyAmount? = null,
    val amountPaid: CurrencyAmount? = null,
    val datePaidStr: String? = null,
    val dueDateStr: String? = null,
    val id: Int? = null,
    val isPaidStatus: Boolean? = null,
    val outstandingAmount: CurrencyAmount? = null,
    val plannedPaymentDateStr: String? = null,
    val rememberDateStr: String? = null,
)
