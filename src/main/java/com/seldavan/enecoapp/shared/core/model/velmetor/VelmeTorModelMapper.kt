/*
 * Converts a VelmeTor into a VelmeTorNetworkModel field by field. Scalar fields are copied
 * directly, and the total outstanding amount is converted only when it is non-null. The
 * outstanding, overdue and closed invoice lists are each mapped element by element, keeping their
 * order.
 */
@file:JvmName("VelmeTorModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

public fun VelmeTor.toNetworkModel(): VelmeTorNetworkModel
{
    return VelmeTorNetworkModel(this.nextChargeDate,  this.talmeTecIsPossible,
        this.paymentMethodIsDirectDebit,  this.totalOutstandingAmount?.toNetworkModel(),
        this.outstandingInvoices.map {it.toNetworkModel() }, this.overdueInvoices.map { it.toNetworkModel() },
        this.closedInvoices.map {it.toNetworkModel() })
}
