/*
 * Reads and writes PaymentPlanSubCategoryDatabaseModel.description, a nullable String, through a
 * mutable property reference. The receiver must be a sub-category model, and callers use the
 * single instance held in the companion.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanSubCategoryDatabaseModel.description
class PaymentPlanSubCategoryDescriptionReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A wrongly typed value or receiver throws ClassCastException; null is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanSubCategoryDatabaseModel).description = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanSubCategoryDatabaseModel).description
    }

    companion object {
        @JvmField
        val reference = PaymentPlanSubCategoryDescriptionReference(
            PaymentPlanSubCategoryDatabaseModel::class.java,
            "description",
            "getDescription()Ljava/lang/String;",
            0
        )
    }
}
