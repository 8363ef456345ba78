/*
 * Gives property-reference access to the nullable String categoryType of
 * PaymentPlanSubCategoryDatabaseModel. get and set cast the untyped receiver, and the companion
 * keeps the only instance built here.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanSubCategoryDatabaseModel.categoryType
class PaymentPlanSubCategoryCategoryTypeReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Null is stored as is; a non-String value throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanSubCategoryDatabaseModel).categoryType = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanSubCategoryDatabaseModel).categoryType
    }

    companion object {
        @JvmField
        val reference = PaymentPlanSubCategoryCategoryTypeReference(
            PaymentPlanSubCategoryDatabaseModel::class.java,
            "categoryType",
            "getCategoryType()Ljava/lang/String;",
            0
        )
    }
}
