/*
 * Converts a serializable payment plan response into either a Realm database object keyed by a
 * caller-supplied id or a domain PaymentPlan, mapping each nested category and amount through its
 * own converter.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
data class PaymentPlanNetworkModel(
    val categories: List<PaymentPlanDataCategoryNetworkModel>? = null,
    val subTotalWithoutInterimAdjustmentOfInstallmentAmount: PaymentPlanAmountNetworkModel? = null,
    val total: PaymentPlanAmountNetworkModel? = null,
) {
    fun toDatabaseModel(uniqueKey: String): PaymentPlanDatabaseModel =
        PaymentPlanDatabaseModel().apply {
            _id = uniqueKey
            // A missing categories list is stored as an empty Realm list rather than null, while
            // the domain mapping below keeps it null.
            categories =
                this@PaymentPlanNetworkModel.categories?.map { it.toDatabaseModel() }?.toRealmList()
                    ?: realmListOf<PaymentPlanDataCategoryDatabaseModel>()
            // Absent amounts stay null in the database model.
            subTotalWithoutInterimAdjustmentOfInstallmentAmount =
                this@PaymentPlanNetworkModel.subTotalWithoutInterimAdjustmentOfInstallmentAmount?.toDatabaseModel()
            total = this@PaymentPlanNetworkModel.total?.toDatabaseModel()
        }

    fun toDomainModel() =
        PaymentPlan(
            categories = categories?.map { it.toDomainModel() },
            subTotalWithoutInterimAdjustmentOfInstallmentAmount = subTotalWithoutInterimAdjustmentOfInstallmentAmount?.toDomainModel(),
            total = total?.toDomainModel(),
        )
}
