package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.util.getLocalDate
import mj.p_2

fun ProductStatus.previousFixedCostContract(): ProductStatus.Contract? {
    // Only contracts whose flags are not true are kept; a null isDynamicPricing or isActive counts
    // as false.
    return this.allContracts.filter { it.isDynamicPricing != true }
        .filter { it.isActive != true }
        // find the contract with the latest end date
        .maxByOrNull { it.endDate?.getLocalDate() ?: p_2(0, 0, 0) }
}
