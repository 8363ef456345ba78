/*
 * Turns advice status codes received as strings into enum entries, falling back to UNKNOWN for
 * anything unrecognised.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

enum class AdviceStatus(val code: String) {
    NEWCUSTOMER("NewCustomer"),
    HASREDELIVER("HasRedelivery"),
    HASWARMTH("HasWarmth"),
    METER_IN_ERROR("MeterInError"),
    METERCHANGED("MeterChanged"),
    NOT_AVAILABLE("NotAvailable"),
    YEARNOTETOOCLOSE("CyneViaTooClose"),
    SMART_AND_DUMB_METER("SmartAndDumbMeter"),
    UPDATE_ADVICE("UpdateAdvice"),
    NO_ACTIVE_MANDATE("NoActiveMandate"),
    ACTIVE_DEBT_COLLECTION("ActiveDebtCollection"),
    OK("Ok"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Compares case-insensitively, so "ok" gives OK. A null code never equals a string, so it
         * gives UNKNOWN, as does an empty or unlisted code.
         */
        fun create(code: String?): AdviceStatus {
            return entries.find { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
