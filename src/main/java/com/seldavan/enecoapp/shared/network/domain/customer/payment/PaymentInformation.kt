/*
 * Serializable payment details of a customer; every field is nullable, and all but the bank
 * account default to null.
 */
package com.seldavan.enecoapp.shared.network.domain.customer.payment

import com.seldavan.enecoapp.shared.network.domain.customer.Bankaccount

import kotlinx.serialization.Serializable

@Serializable
public data class PaymentInformation(
    val correspondenceAddress: CorrespondenceAddress? = null,
    var paymentMethodIsDirectDebit: Boolean? = null,
    var paymentDayOfMonth: Int? = null,
    val bankAccount: Bankaccount?
) {
    /**
     * True when the flag is false or null, so an unknown payment method counts as not direct
     * debit.
     */
    val isNotDirectDebit: Boolean get() = paymentMethodIsDirectDebit != true
}
