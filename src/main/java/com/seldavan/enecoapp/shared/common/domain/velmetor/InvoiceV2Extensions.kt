/*
 * Maps each invoice type to its localized name from the Localization.invoice.type entries,
 * evaluated on every access of the property.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.advancePaymentInvoice
import com.seldavan.enecoapp.shared.common.localization.advancePaymentSingleCostInvoice
import com.seldavan.enecoapp.shared.common.localization.additionalInvoice
import com.seldavan.enecoapp.shared.common.localization.correctionInvoice
import com.seldavan.enecoapp.shared.common.localization.endOfAgreementInvoice
import com.seldavan.enecoapp.shared.common.localization.interimInvoice
import com.seldavan.enecoapp.shared.common.localization.singleCostInvoice
import com.seldavan.enecoapp.shared.common.localization.cynevia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceTypeEnum

val InvoiceTypeEnum.localizedName: String
    get() = when (this) {
        InvoiceTypeEnum.ADVANCE_PAYMENT -> Localization.invoice.type.advancePaymentInvoice()
        // YEAR_NOTE uses the cynevia entry, not a key named after the type.
        InvoiceTypeEnum.YEAR_NOTE -> Localization.invoice.type.cynevia()
        InvoiceTypeEnum.ENDOFAGREEMENTINVOICE -> Localization.invoice.type.endOfAgreementInvoice()
        InvoiceTypeEnum.CORRECTIONINVOICE -> Localization.invoice.type.correctionInvoice()
        InvoiceTypeEnum.SINGLECOSTINVOICE -> Localization.invoice.type.singleCostInvoice()
        InvoiceTypeEnum.ADDITIONALINVOICE -> Localization.invoice.type.additionalInvoice()
        InvoiceTypeEnum.INTERIMINVOICE -> Localization.invoice.type.interimInvoice()
        InvoiceTypeEnum.ADVANCEPAYMENTSINGLECOSTINVOICE -> Localization.invoice.type.advancePaymentSingleCostInvoice()
        // OTHERINVOICETYPE gets a single space instead of a localized entry. The name is therefore
        // never empty but shows no visible text, so isBlank treats it as missing while isEmpty
        // does not.
        InvoiceTypeEnum.OTHERINVOICETYPE -> " "
    }
