/*
 * Maps invoice type code strings to enum entries, falling back to OTHERINVOICETYPE when no code
 * matches.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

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
        /**
         * Matching ignores case, so "interiminvoice" gives INTERIMINVOICE, while any unknown or
         * empty code gives OTHERINVOICETYPE.
         */
        fun fromCode(code: String) =
            entries.find {
                code.equals(it.code, ignoreCase = true)
            } ?: OTHERINVOICETYPE
    }
}
