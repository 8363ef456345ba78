/*
 * Gives read and write access to PaymentPlanAmountDatabaseModel.vatExcluded through a property
 * reference object whose get and set take Any? and cast it. One instance is kept in the companion
 * and is reached as a static field.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanAmountDatabaseModel.vatExcluded
class PaymentPlanAmountVatExcludedReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanAmountDatabaseModel).vatExcluded = value as CurrencyAmountDatabaseModel?
    }

    /**
     * A receiver of another class fails the cast here. A nullable field is returned as stored, so
     * callers must handle null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanAmountDatabaseModel).vatExcluded
    }

    companion object {
        @JvmField
        val reference = PaymentPlanAmountVatExcludedReference(
            PaymentPlanAmountDatabaseModel::class.java,
            "vatExcluded",
            "getVatExcluded()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0
        )
    }
}
