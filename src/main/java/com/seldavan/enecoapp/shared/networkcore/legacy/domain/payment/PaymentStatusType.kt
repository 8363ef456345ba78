package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

/**
 * The status of a payment as the payment provider reports it.
 */
enum class PaymentStatusType(val code: String) {
    SUCCESS("Success"),
    OPEN("Open"),
    PENDING("Pending"),
    CANCELLED("Cancelled"),
    EXPIRED("Expired"),
    FAILURE("Failure"),
    UNKNOWN("Unknown");

    val isSuccessful: Boolean
        get() = this == SUCCESS

    companion object {
        /**
         * Matching ignores case; a missing or unknown status gives UNKNOWN.
         */
        fun create(code: String?): PaymentStatusType =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}
