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

/**
 * No else branch, so a new invoice type fails to compile until it gets a label.
 */
val InvoiceTypeEnum.localizedName: String
    get() = when (this) {
        InvoiceTypeEnum.ADVANCE_PAYMENT -> advancePaymentInvoice(Localization.invoice.type)
        InvoiceTypeEnum.YEAR_NOTE -> cynevia(Localization.invoice.type)
        InvoiceTypeEnum.ENDOFAGREEMENTINVOICE -> endOfAgreementInvoice(Localization.invoice.type)
        InvoiceTypeEnum.CORRECTIONINVOICE -> correctionInvoice(Localization.invoice.type)
        InvoiceTypeEnum.SINGLECOSTINVOICE -> singleCostInvoice(Localization.invoice.type)
        InvoiceTypeEnum.ADDITIONALINVOICE -> additionalInvoice(Localization.invoice.type)
        InvoiceTypeEnum.INTERIMINVOICE -> interimInvoice(Localization.invoice.type)
        InvoiceTypeEnum.ADVANCEPAYMENTSINGLECOSTINVOICE -> advancePaymentSingleCostInvoice(Localization.invoice.type)
        // The fallback type gets a single space rather than a localized label, so callers see a
        // non-empty but blank name.
        InvoiceTypeEnum.OTHERINVOICETYPE -> " "
    }
