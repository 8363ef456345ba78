/*
 * Maps a status string to an update status that carries a customerCare flag, ignoring case and
 * falling back to UNKNOWN.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class AdvancePaymentUpdateStatusType(val status: String, val customerCare: Boolean) {

    CAN_UPDATE("canUpdate", false),
    CANNOT_UPDATE("cannotUpdate", false),
    PERIOD_BLOCK("PeriodBlock", false),
    /**
     * Only this value sets customerCare to true.
     */
    TOO_LOW_TO_UPDATE("TooLowToUpdate", true),
    UNKNOWN("unknown", false);

    companion object {

        fun create(status: String): AdvancePaymentUpdateStatusType {
            enumValues<AdvancePaymentUpdateStatusType>().forEach {
                // Example: "CANUPDATE" matches CAN_UPDATE; "foo" matches nothing and yields
                // UNKNOWN.
                if (it.status.equals(status, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
