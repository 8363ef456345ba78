/*
 * Holds one payment plan category as received over the network and converts it into either a Realm
 * database record or a domain object. Each nested amount and sub-category is converted by its own
 * mapper.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.Serializable

@Serializable
data class PaymentPlanDataCategoryNetworkModel(
    val amount: PaymentPlanAmountNetworkModel? = null,
    val categoryType: PaymentPlanBreakdownCategoryTypeNetworkModel? = null,
    val description: String? = null,
    val subCategories: List<PaymentPlanSubCategoryNetworkModel>? = null,
) {
    fun toDatabaseModel(): PaymentPlanDataCategoryDatabaseModel {
        return PaymentPlanDataCategoryDatabaseModel().let {
            it.amount = this.amount?.toDatabaseModel()
            // The category type is stored as its enum name string, not as the enum itself.
            it.categoryType = this.categoryType?.name
            it.description = this.description
            // A null sub-category list becomes an empty Realm list, so the stored record never
            // holds a null list.
            it.subCategories = this.subCategories?.map { subCategory -> subCategory.toDatabaseModel() }?.toRealmList() ?: realmListOf<PaymentPlanSubCategoryDatabaseModel>()
            return@let it
        }
    }

    fun toDomainModel(): PaymentPlanDataCategory {
        return PaymentPlanDataCategory(
            amount = this.amount?.toDomainModel(),
            categoryType = this.categoryType?.let { PaymentPlanBreakdownCategoryType.valueOf(it.toString()) },
            description = this.description,
            subCategories = this.subCategories?.map { subCategory -> subCategory.toDomainModel() },
        )
    }
}
