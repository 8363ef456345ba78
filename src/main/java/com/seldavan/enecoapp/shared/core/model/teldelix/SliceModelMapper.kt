/*
 * Converts a Slice for the network, passing startDate through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

// Network model
internal fun Slice.toNetworkModel(): SliceNetworkModel {
    return SliceNetworkModel(
        startDate = startDate,
        price = price?.toNetworkModel()
    )
}
