/*
 * Converts domain payment plan objects back into their network models by walking down the tree:
 * plan, then categories, then amounts and sub-categories. Each nullable child is mapped only when
 * present. Null lists become empty lists, so a network, domain and network round trip turns a
 * missing list into an empty one.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel as currencyAmountToNetworkModel

fun PaymentPlan.toNetworkModel(): PaymentPlanNetworkModel {
    // Categories default to an empty list when null.
    return PaymentPlanNetworkModel(
        categories = this.categories?.map { it.toNetworkModel() } ?: emptyList(),
        subTotalWithoutInterimAdjustmentOfInstallmentAmount = this.subTotalWithoutInterimAdjustmentOfInstallmentAmount?.toNetworkModel(),
        total = this.total?.toNetworkModel(),
    )
}

fun PaymentPlanDataCategory.toNetworkModel(): PaymentPlanDataCategoryNetworkModel {
    return PaymentPlanDataCategoryNetworkModel(
        amount = this.amount?.toNetworkModel(),
        categoryType = this.categoryType?.toNetworkModel(),
        description = this.description,
        subCategories = this.subCategories?.map { it.toNetworkModel() } ?: emptyList(),
    )
}

fun PaymentPlanBreakdownCategoryType.toNetworkModel(): PaymentPlanBreakdownCategoryTypeNetworkModel {
    // Looks up the network enum by the domain value's toString() text; valueOf throws
    // IllegalArgumentException when no constant has that name.
    return PaymentPlanBreakdownCategoryTypeNetworkModel.valueOf(this.toString())
}

fun PaymentPlanAmount.toNetworkModel(): PaymentPlanAmountNetworkModel {
    // The currency amounts go through the shared-model mapper imported under an alias, not through
    // the overloads in this file.
    return PaymentPlanAmountNetworkModel(
        vatExcluded = this.vatExcluded?.currencyAmountToNetworkModel(),
        vatIncluded = this.vatIncluded?.currencyAmountToNetworkModel(),
        vatAmount =this.vatAmount?.currencyAmountToNetworkModel(),
    )
}

fun PaymentPlanSubCategory.toNetworkModel(): PaymentPlanSubCategoryNetworkModel {
    // categoryType is passed through without conversion, so it has the same type in both models.
    return PaymentPlanSubCategoryNetworkModel(
        amount = this.amount?.toNetworkModel(),
        categoryType = this.categoryType,
        description = this.description,
    )
}
