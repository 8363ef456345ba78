/*
 * Turns an advice status code from text into an enum value; matching ignores case, and an
 * unmatched or null code gives UNKNOWN.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class AdviceStatus(val code: String) {

    NEWCUSTOMER("NewCustomer"),
    HASREDELIVER("HasRedelivery"),
    HASWARMTH("HasWarmth"),
    METER_IN_ERROR("MeterInError"),
    METERCHANGED("MeterChanged"),
    NOT_AVAILABLE("NotAvailable"),
    /**
     * The constant name and its code differ here; create compares only the code string.
     */
    YEARNOTETOOCLOSE("CyneViaTooClose"),
    SMART_AND_DUMB_METER("SmartAndDumbMeter"),
    UPDATE_ADVICE("UpdateAdvice"),
    NO_ACTIVE_MANDATE("NoActiveMandate"),
    ACTIVE_DEBT_COLLECTION("ActiveDebtCollection"),
    OK("Ok"),
    UNKNOWN("unknown");

    companion object {
        fun create(code: String?): AdviceStatus {
            enumValues<AdviceStatus>().forEach {
                // Every code is non-null, so a null argument never matches and falls through.
                if (it.code.equals(code, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
