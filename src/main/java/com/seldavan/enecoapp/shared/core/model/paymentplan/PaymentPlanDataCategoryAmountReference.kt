/*
 * Wraps the amount field of PaymentPlanDataCategoryDatabaseModel, a nullable
 * PaymentPlanAmountDatabaseModel, as a property reference object. get and set cast the receiver to
 * the category model, and a single companion instance is what callers share.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDataCategoryDatabaseModel.amount
class PaymentPlanDataCategoryAmountReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Null is accepted and clears the amount. A receiver that is not a category model throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDataCategoryDatabaseModel).amount = value as PaymentPlanAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDataCategoryDatabaseModel).amount
    }

    companion object {
        @JvmField
        val reference = PaymentPlanDataCategoryAmountReference(
            PaymentPlanDataCategoryDatabaseModel::class.java,
            "amount",
            "getAmount()Lcom/seldavan/enecoapp/shared/core/model/paymentplan/PaymentPlanAmountDatabaseModel;",
            0
        )
    }
}
