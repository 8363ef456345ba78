@file:JvmName("BreakdownEntryModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * Convert a [BreakdownEntry] model to [BreakdownEntryNetworkModel] transfer model.
 */
fun BreakdownEntry.toNetworkModel(): BreakdownEntryNetworkModel = BreakdownEntryNetworkModel(
    type?.toNetworkModel(),
    description,
    percentage?.toNetworkModel(),
    amount?.toNetworkModel(),
    usage?.toNetworkModel(),
    averageUsage?.toNetworkModel(),
    similarUserCount,
    denotation?.toNetworkModel()
)
