/*
 * Exposes the subCategories RealmList of PaymentPlanDataCategoryDatabaseModel as a mutable
 * property reference. set replaces the whole list rather than editing its elements, and get
 * returns the list that is currently held.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDataCategoryDatabaseModel.subCategories
class PaymentPlanDataCategorySubCategoriesReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Only the RealmList class can be checked at runtime, so a list with elements of the wrong
     * type passes this cast and fails later when an element is read. A null value throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDataCategoryDatabaseModel).subCategories =
            value as RealmList<PaymentPlanSubCategoryDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDataCategoryDatabaseModel).subCategories
    }

    companion object {
        @JvmField
        val reference = PaymentPlanDataCategorySubCategoriesReference(
            PaymentPlanDataCategoryDatabaseModel::class.java,
            "subCategories",
            "getSubCategories()Lio/realm/kotlin/types/RealmList;",
            0
        )
    }
}
