/*
 * Stores a payment plan sub-category as a Realm embedded object, kept inside its parent object,
 * and converts it to the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import io.realm.kotlin.types.EmbeddedRealmObject

class PaymentPlanSubCategoryDatabaseModel : EmbeddedRealmObject {
    var amount: PaymentPlanAmountDatabaseModel? = null
    var categoryType: String? = null
    var description: String? = null

    /**
     * A null amount stays null; text fields pass through unchanged.
     */
    fun toDomainModel(): PaymentPlanSubCategory {
        return PaymentPlanSubCategory(
            amount = amount?.toDomainModel(),
            categoryType = categoryType,
            description = description
        )
    }
}
