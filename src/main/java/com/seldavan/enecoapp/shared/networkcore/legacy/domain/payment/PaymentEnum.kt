package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

/**
 * What a payment pays: an invoice or a term of a payment arrangement.
 */
enum class PaymentEnum {
    INVOICE,
    TERM
}
