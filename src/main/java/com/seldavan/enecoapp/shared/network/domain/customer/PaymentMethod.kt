/*
 * Maps payment method codes to enum constants.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

enum class PaymentMethod(val method: String) {
    AUT("aut"),
    MAN("man"),
    UNKNOWN("unknown"),
    AGI("agi");

    companion object {
        /**
         * Matches ignoring case, so "AUT" or "Aut" give AUT, and unmatched codes give UNKNOWN
         * instead of failing.
         */
        fun create(method: String) =
            values().find { it.method.equals(method, ignoreCase = true) } ?: UNKNOWN
    }
}
