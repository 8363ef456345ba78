/*
 * Invoice types, each tied to a code string; fromCode maps an incoming code back to its type.
 */
package com.seldavan.enecoapp.shared.network.domain.velmetor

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
         * Matches codes case-insensitively, so "cynevia" resolves to YEAR_NOTE.
         */
        fun fromCode(code: String): InvoiceTypeEnum {
            // Scans entries in declaration order and returns the first whose code matches.
            for (type in entries) {
                if (type.code.equals(code, ignoreCase = true)) {
                    return type
                }
            }
            // Any code that matches no entry, such as "Invoice", falls back to OTHERINVOICETYPE
            // rather than throwing.
            return OTHERINVOICETYPE
        }
    }
}
