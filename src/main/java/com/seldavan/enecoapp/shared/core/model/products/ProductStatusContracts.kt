/*
 * Wraps a list of contract statuses that defaults to null.
 */
package com.seldavan.enecoapp.shared.core.model.products

data class ProductStatusContracts(
	val contracts: List<ProductStatusContract>? = null,
)
