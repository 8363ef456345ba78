/*
 * Maps status strings to update-status entries; only TOO_LOW_TO_UPDATE carries a true customerCare
 * flag.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

enum class AdvancePaymentUpdateStatusType(
    val status: String,
    val customerCare: Boolean
) {
    CAN_UPDATE("canUpdate", false),
    CANNOT_UPDATE("cannotUpdate", false),
    PERIOD_BLOCK("PeriodBlock", false),
    TOO_LOW_TO_UPDATE("TooLowToUpdate", true),
    UNKNOWN("unknown", false);

    companion object {
        fun create(status: String): AdvancePaymentUpdateStatusType {
            // Matching ignores case, so "canupdate" yields CAN_UPDATE; any unmatched string yields
            // UNKNOWN.
            return entries.find { it.status.equals(status, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
