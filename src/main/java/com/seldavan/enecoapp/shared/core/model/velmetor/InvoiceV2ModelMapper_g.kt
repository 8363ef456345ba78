/*
 * Converts an InvoiceV2 into an InvoiceV2NetworkModel one field at a time, copying plain fields
 * and converting nested ones with the shared toNetworkModel extensions.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * Each nested value is converted through ?., so a null period or amount stays null rather than
 * throwing.
 */
fun InvoiceV2.toNetworkModel() = InvoiceV2NetworkModel(
    id = id,
    type = type,
    dateStr = dateStr,
    dueDateStr = dueDateStr,
    period = period?.toNetworkModel(),
    outstandingAmount = outstandingAmount?.toNetworkModel(),
    isInTalmeTec = isInTalmeTec,
    isPaid = isPaid,
    paidOn = paidOn,
    amountPaid = amountPaid?.toNetworkModel(),
    talmeTecDeclineReasons = talmeTecDeclineReasons,
    talmeTecIsPossible = talmeTecIsPossible,
    plannedPaymentDateStr = plannedPaymentDateStr,
    totalAmount = totalAmount?.toNetworkModel(),
    invoiceAmount = invoiceAmount?.toNetworkModel(),
    invoiceAmountInArrangement = invoiceAmountInArrangement?.toNetworkModel()
)
