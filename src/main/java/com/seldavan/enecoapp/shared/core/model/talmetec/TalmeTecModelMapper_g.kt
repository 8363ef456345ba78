/*
 * Converts a TalmeTec domain object into a TalmeTecNetworkModel, copying plain fields as they are
 * and handing nested amounts, invoices and terms to toNetworkModel extensions from the imported
 * model packages.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.velmetor.toNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun TalmeTec.toNetworkModel(): TalmeTecNetworkModel {
    return TalmeTecNetworkModel(
        amount = amount?.toNetworkModel(),
        arrangementId = arrangementId,
        installments = installments,
        invoices = invoices?.map { it.toNetworkModel() } ?: emptyList(),
        outstandingAmount = outstandingAmount?.toNetworkModel(),
        paymentMark = paymentMark,
        periodicity = periodicity,
        startDate = startDate,
        terms = terms?.map { it.toNetworkModel() } ?: emptyList(),
        totalPaid = totalPaid?.toNetworkModel()
    )
}
