package com.seldavan.enecoapp.shared.core.model.velmetor

enum class InvoiceTypeEnum(val code: String) {
    ADVANCE_PAYMENT("AdvancePaymentInvoice"),
    YEAR_NOTE("Cynevia"),
    ENDOFAGREEMENTINVOICE("EndOfAgreementInvoice"),
    CORRECTIONINVOICE("CorrectionInvoice"),
    SINGLECOSTINVOICE("SingleCostInvoice"),
    ADDITIONALINVOICE("AdditionalInvoice"),
    INTERIMINVOICE("InterimInvoice"),
    ADVANCEPAYMENTSINGLECOSTINVOICE("AdvancePaymentSingleCostInvoice"),
    OTHERINVOICETYPE("OtherInvoiceType");


    companion object {
        fun fromCode(code: String?): InvoiceTypeEnum {
            // Matching ignores case and never throws: a null, empty or unknown code falls back to
            // OTHERINVOICETYPE, so "cynevia" maps to YEAR_NOTE.
            return InvoiceTypeEnum.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
                ?: OTHERINVOICETYPE
        }
    }
}
