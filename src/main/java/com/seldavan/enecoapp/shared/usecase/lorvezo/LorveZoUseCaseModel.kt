/*
 * Immutable holder of contract details whose fields are all nullable and default to null, so
 * callers may supply any subset.
 */
package com.seldavan.enecoapp.shared.usecase.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class LorveZoUseCaseModel(
    val contractId: String? = null,
    val productType: List<ProductType>? = null,
    val fullStreetHouse: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val hasRenewedContract: Boolean? = null
)
