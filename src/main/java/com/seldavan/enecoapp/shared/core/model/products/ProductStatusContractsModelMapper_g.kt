/*
 * Converts domain contracts to the network model, and a null list becomes empty.
 */
package com.seldavan.enecoapp.shared.core.model.products

internal fun ProductStatusContracts.toNetworkModel() = ProductStatusContractsNetworkModel(
	contracts = contracts?.map { it.toNetworkModel() } ?: emptyList(),
)
