/*
 * Gives untyped get and set access to PaymentPlanDataCategoryDatabaseModel.description, a nullable
 * String. Access goes through one shared companion instance, and the receiver must be a category
 * model or the cast fails.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDataCategoryDatabaseModel.description
class PaymentPlanDataCategoryDescriptionReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Null is stored as is. Values of any other type throw before the field is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDataCategoryDatabaseModel).description = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDataCategoryDatabaseModel).description
    }

    companion object {
        @JvmField
        val reference = PaymentPlanDataCategoryDescriptionReference(
            PaymentPlanDataCategoryDatabaseModel::class.java,
            "description",
            "getDescription()Ljava/lang/String;",
            0
        )
    }
}
