package com.seldavan.enecoapp.shared.common.domain.advancepayment

/**
 * Wire strings differ in case style, but matching ignores case, so either style is accepted.
 */
enum class AdvancePaymentUpdateStatusType(val status: String, val customerCare: Boolean) {
    CAN_UPDATE("canUpdate", false),
    CANNOT_UPDATE("cannotUpdate", false),
    PERIOD_BLOCK("PeriodBlock", false),
    /**
     * Only TOO_LOW_TO_UPDATE sets customerCare.
     */
    TOO_LOW_TO_UPDATE("TooLowToUpdate", true),
    UNKNOWN("unknown", false);

    companion object {
        // Matches the status string, not the constant name, ignoring case. Unrecognised strings
        // map to UNKNOWN, whose own string "unknown" also matches directly.
        fun create(status: String): AdvancePaymentUpdateStatusType =
            entries.firstOrNull { it.status.equals(status, true) } ?: UNKNOWN
    }
}
