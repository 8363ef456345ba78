package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount
import kotlinx.serialization.Serializable

@Serializable
data class PaymentInformation(
    val correspondenceAddress: CorrespondenceAddress? = null,
    var paymentMethodIsDirectDebit: Boolean? = null,
    var paymentDayOfMonth: Int? = null,
    val bankAccount: Bankaccount?
) {

    /**
     * An unknown (null) payment method also counts as not direct debit; only an explicit true
     * returns false.
     */
    fun isNotDirectDebit() = paymentMethodIsDirectDebit != true

}
