/*
 * Exposes PaymentPlanDatabaseModel.total, a nullable PaymentPlanAmountDatabaseModel, through a
 * mutable property reference with untyped get and set. One instance is kept in the companion and
 * reached as a static field.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDatabaseModel.total
class PaymentPlanTotalReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A null value clears total. A receiver that is not a PaymentPlanDatabaseModel throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDatabaseModel).total = value as PaymentPlanAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDatabaseModel).total
    }

    companion object {
        @JvmField
        val reference = PaymentPlanTotalReference(
            PaymentPlanDatabaseModel::class.java,
            "total",
            "getTotal()Lcom/seldavan/enecoapp/shared/core/model/paymentplan/PaymentPlanAmountDatabaseModel;",
            0
        )
    }
}
