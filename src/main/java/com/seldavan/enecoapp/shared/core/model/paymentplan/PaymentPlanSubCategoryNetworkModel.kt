/*
 * Holds one deserialized sub-category entry and converts it into either a database model or a
 * domain model. Both conversions copy categoryType and description unchanged. Both also convert
 * the nested amount through that type's own method, so a null amount stays null in the result.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key in the input decodes as null instead of failing.
 */
@Serializable
data class PaymentPlanSubCategoryNetworkModel(
    val amount: PaymentPlanAmountNetworkModel? = null,
    val categoryType: String? = null,
    val description: String? = null
) {
    /**
     * Each call builds a fresh database object rather than updating one that is already stored.
     */
    fun toDatabaseModel(): PaymentPlanSubCategoryDatabaseModel {
        return PaymentPlanSubCategoryDatabaseModel().apply {
            // Inside apply, this is the database model, so the labelled this is needed to read the
            // network fields that have the same names.
            this.amount = this@PaymentPlanSubCategoryNetworkModel.amount?.toDatabaseModel()
            this.categoryType = this@PaymentPlanSubCategoryNetworkModel.categoryType
            this.description = this@PaymentPlanSubCategoryNetworkModel.description
        }
    }

    fun toDomainModel(): PaymentPlanSubCategory {
        return PaymentPlanSubCategory(
            amount = this.amount?.toDomainModel(),
            categoryType = this.categoryType,
            description = this.description
        )
    }
}
