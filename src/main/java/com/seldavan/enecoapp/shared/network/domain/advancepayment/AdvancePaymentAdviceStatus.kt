/*
 * Enumerates advance payment advice statuses and turns a status code into one of them.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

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
         * Names compare ignoring case, so "newcustomer" gives NewCustomer; null or unmatched codes
         * fall back to Ok, indistinguishable from a real Ok.
         */
        fun create(code: String?) = AdvancePaymentAdviceStatus.values().firstOrNull { it.name.equals(code, true) }
            ?: AdvancePaymentAdviceStatus.Ok
    }
}
