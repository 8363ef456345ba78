/*
 * Payment details with an anonymizing copy: PaymentInformation.anonymous swaps the nested address
 * and bank account for their own anonymous values and keeps the payment method and payment day
 * unchanged.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount
import kotlinx.serialization.Serializable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.anonymous

@Serializable
data class PaymentInformation(
    val correspondenceAddress: CorrespondenceAddress? = null,
    var paymentMethodIsDirectDebit: Boolean? = null,
    var paymentDayOfMonth: Int? = null,
    val bankAccount: Bankaccount?
) {

    /**
     * This returns true for both false and null, so an unknown payment method counts as not direct
     * debit.
     */
    fun isNotDirectDebit() = paymentMethodIsDirectDebit != true

}

val PaymentInformation.anonymous: PaymentInformation
    get() {
        return copy(
            correspondenceAddress = correspondenceAddress?.anonymous,
            bankAccount = bankAccount?.anonymous
        )
    }

/**
 * Every field becomes a fixed placeholder. The suffix stays null when absent, so only whether it
 * existed survives.
 */
val CorrespondenceAddress.anonymous: CorrespondenceAddress
    get() {
        return copy(
            street = "street",
            postalCode = "postalCode",
            houseNumber = "houseNumber",
            houseNumberSuffix = houseNumberSuffix?.let { "houseNumberSuffix" },
            city = "city",
        )
    }
