/*
 * Stores one payment plan breakdown category as an embedded Realm object and converts it, with its
 * amount and sub-categories, into the PaymentPlanDataCategory domain model.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class PaymentPlanDataCategoryDatabaseModel : EmbeddedRealmObject {

    var amount: PaymentPlanAmountDatabaseModel? = null

    var categoryType: String? = null

    var description: String? = null

    var subCategories: RealmList<PaymentPlanSubCategoryDatabaseModel> = realmListOf()

    /**
     * Null amount, categoryType and description stay null; a non-null categoryType must match a
     * PaymentPlanBreakdownCategoryType constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    fun toDomainModel() = PaymentPlanDataCategory(
        amount = amount?.toDomainModel(),
        categoryType = categoryType?.let { PaymentPlanBreakdownCategoryType.valueOf(it) },
        description = description,
        subCategories = subCategories.map { it.toDomainModel() }
    )
}
