package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/** Mapper for the [Term] model. */
fun Term.toNetworkModel(): TermNetworkModel = TermNetworkModel(
    amount = this.amount?.toNetworkModel(),
    amountPaid = this.amountPaid?.toNetworkModel(),
    datePaidStr = this.datePaidStr,
    dueDateStr = this.dueDateStr,
    id = this.id,
    isPaidStatus = this.isPaidStatus,
    outstandingAmount = this.outstandingAmount?.toNetworkModel(),
    plannedPaymentDateStr = this.plannedPaymentDateStr,
    rememberDateStr = this.rememberDateStr,
)
