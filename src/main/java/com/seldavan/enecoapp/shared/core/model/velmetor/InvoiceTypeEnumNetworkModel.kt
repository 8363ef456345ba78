/*
 * Mirrors the domain invoice types for serialization; names must match, since the mapper converts
 * through valueOf by name.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlinx.serialization.Serializable

@Serializable
enum class InvoiceTypeEnumNetworkModel {
    ADVANCE_PAYMENT,
    YEAR_NOTE,
    ENDOFAGREEMENTINVOICE,
    CORRECTIONINVOICE,
    SINGLECOSTINVOICE,
    ADDITIONALINVOICE,
    INTERIMINVOICE,
    ADVANCEPAYMENTSINGLECOSTINVOICE,
    OTHERINVOICETYPE
}
