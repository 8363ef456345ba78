package com.seldavan.enecoapp.shared.core.model.teldelix

/**
 * Converts the domain model to a network model.
 */
fun TeldeLix.toNetworkModel(): TeldeLixNetworkModel {
    // Null products become an empty list, so a domain model without products always maps to a
    // non-null network list.
    return TeldeLixNetworkModel(
        start = start,
        end = end,
        products = products?.map { it.toNetworkModel() } ?: emptyList()
    )
}
