/*
 * Wraps PaymentPlanSubCategoryDatabaseModel.amount, a nullable PaymentPlanAmountDatabaseModel. It
 * matches the category-level amount reference, but its receiver must be a sub-category model, so
 * the two objects cannot be swapped.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanSubCategoryDatabaseModel.amount
class PaymentPlanSubCategoryAmountReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Null clears the amount. A category model passed as the receiver fails this cast even though
     * it has a field of the same name.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanSubCategoryDatabaseModel).amount = value as PaymentPlanAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanSubCategoryDatabaseModel).amount
    }

    companion object {
        @JvmField
        val reference = PaymentPlanSubCategoryAmountReference(
            PaymentPlanSubCategoryDatabaseModel::class.java,
            "amount",
            "getAmount()Lcom/seldavan/enecoapp/shared/core/model/paymentplan/PaymentPlanAmountDatabaseModel;",
            0
        )
    }
}
