/*
 * Lists the advice states an advance payment check can report and maps a text code onto one of
 * them.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class AdvancePaymentAdviceStatus {
    Ok,
    NoAdviceYet,
    AdviceFromLastYear,
    UpdateAdvice,
    AdviceTooOld,
    CyneViaTooClose,
    AdviceTooLow,
    SmartAndDumbMeter,
    MeterChanged,
    NewCustomer,
    HasRedelivery,
    HasWarmth,
    MeterInError,
    NoMeters,
    NotAvailable,
    ActiveDebtCollection,
    PaymentAmountTooLowToInvoice,
    YearlyInvoiceEstimatedOnMeterReadings,
    PaymentAmountNotFilled,
    PaymentAmountTooLow,
    PaymentAmountIncorrect,
    PaymentMethodShouldBeDirectDebit,
    PaymentMethodShouldNotBeDirectDebit,
    IbanMissingOrIncorrect;

    companion object {
        /**
         * Compares the code to constant names, ignoring case, so "noadviceyet" gives NoAdviceYet.
         * A null or unknown code falls back to Ok.
         */
        fun create(code: String?): AdvancePaymentAdviceStatus {
            return values().firstOrNull { it.name.equals(code, true) } ?: Ok
        }
    }
}
