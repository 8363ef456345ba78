package com.seldavan.enecoapp.shared.core.model.paymentplan

import io.realm.kotlin.ext.realmListOf
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.toDatabaseList
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that omits any of them still decodes.
 */
@Serializable
data class PaymentPlanNetworkModel(
    val categories: List<PaymentPlanDataCategoryNetworkModel>? = null,
    val subTotalWithoutInterimAdjustmentOfInstallmentAmount: PaymentPlanAmountNetworkModel? = null,
    val total: PaymentPlanAmountNetworkModel? = null,
) {
    fun toDatabaseModel(uniqueKey: String): PaymentPlanDatabaseModel =
        PaymentPlanDatabaseModel().apply {
            // The caller's key becomes the record id, so the same key maps to the same stored
            // record.
            _id = uniqueKey
            // A missing category list is stored as an empty list, so the database copy never holds
            // null here, unlike the domain model.
            setCategories(
                categories?.map { it.toDatabaseModel() }?.toDatabaseList()
                    ?: realmListOf<PaymentPlanDataCategoryDatabaseModel>()
            )
            setSubTotalWithoutInterimAdjustmentOfInstallmentAmount(
                subTotalWithoutInterimAdjustmentOfInstallmentAmount?.toDatabaseModel()
            )
            setTotal(total?.toDatabaseModel())
        }

    /**
     * Absent values stay null here rather than becoming empty.
     */
    fun toDomainModel() =
        PaymentPlan(
            categories = categories?.map { it.toDomainModel() },
            subTotalWithoutInterimAdjustmentOfInstallmentAmount = subTotalWithoutInterimAdjustmentOfInstallmentAmount?.toDomainModel(),
            total = total?.toDomainModel(),
        )
}
