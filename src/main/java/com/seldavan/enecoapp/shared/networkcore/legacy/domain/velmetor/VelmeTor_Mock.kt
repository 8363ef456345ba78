/*
 * Builds a fixed sample with no invoices, a zero outstanding amount and no next charge date, with
 * talmeTecIsPossible and direct debit both true.
 */
@file:JvmName("VelmeTor_MockKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency

/**
 * Defined on the companion so callers write VelmeTor.getVelmeTor().
 */
fun VelmeTor.Companion.getVelmeTor(): VelmeTor = VelmeTor(
    talmeTecIsPossible = true,
    totalOutstandingAmount = DecimalAmount.zero.toCurrency(),
    nextChargeDate = null,
    paymentMethodIsDirectDebit = true,
    outstandingInvoices = emptyList(),
    overdueInvoices = emptyList(),
    closedInvoices = emptyList(),
)
