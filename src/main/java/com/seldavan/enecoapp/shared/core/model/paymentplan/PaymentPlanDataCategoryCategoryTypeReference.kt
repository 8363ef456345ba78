/*
 * Reads and writes the nullable String categoryType of PaymentPlanDataCategoryDatabaseModel
 * through a property reference. The owner class, name and getter descriptor passed to the
 * companion instance must match the field that get and set touch.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDataCategoryDatabaseModel.categoryType
class PaymentPlanDataCategoryCategoryTypeReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Any non-String, non-null value throws here, so the model is left unchanged on bad input.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDataCategoryDatabaseModel).categoryType = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDataCategoryDatabaseModel).categoryType
    }

    companion object {
        @JvmField
        val reference = PaymentPlanDataCategoryCategoryTypeReference(
            PaymentPlanDataCategoryDatabaseModel::class.java,
            "categoryType",
            "getCategoryType()Ljava/lang/String;",
            0
        )
    }
}
