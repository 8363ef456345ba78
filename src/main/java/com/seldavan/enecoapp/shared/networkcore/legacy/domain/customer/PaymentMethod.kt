/*
 * Payment method codes as enum constants.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

enum class PaymentMethod(val method: String) {
    AUT("aut"), MAN("man"), UNKNOWN("unknown"), AGI("agi");
    companion object {
        /**
         * Matching ignores case, so "AUT" yields AUT; any unmatched code yields UNKNOWN.
         */
        fun create(method: String) = values().firstOrNull { it.method.equals(method, true) } ?: UNKNOWN
    }
}
