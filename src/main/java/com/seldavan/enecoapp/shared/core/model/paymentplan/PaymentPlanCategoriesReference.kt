/*
 * Reads and replaces the categories list of a PaymentPlanDatabaseModel through a property
 * reference object. The list type is RealmList of PaymentPlanDataCategoryDatabaseModel, and the
 * companion keeps the only instance built here.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDatabaseModel.categories
class PaymentPlanCategoriesReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Generic types are erased at runtime, so only the RealmList class is checked here and not its
     * element type. A null value fails the non-null cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDatabaseModel).categories = value as RealmList<PaymentPlanDataCategoryDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDatabaseModel).categories
    }

    companion object {
        @JvmField
        val reference = PaymentPlanCategoriesReference(
            PaymentPlanDatabaseModel::class.java,
            "categories",
            "getCategories()Lio/realm/kotlin/types/RealmList;",
            0
        )
    }
}
